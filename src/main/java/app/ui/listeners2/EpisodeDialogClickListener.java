/*
 * Handles a tap on a quality row in a player dialog. Each kind casts owner to a different
 * callback, reaches the adapter's context and apiClient through that callback's chain of outer
 * holders, and opens the URL of the QualityOption at position through one AppUtils call. The
 * dialog is hidden afterwards. Every cast is unchecked, so the owner and media objects must match
 * the kind.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import client.ApiClient;
import app.main.AppUtils;
import app.stream.dialogs.MediaClickHolder;
import app.stream.dialogs.QualityListCallback;
import app.stream.dialogs.StreamOptionsCallback;
import app.episodes.Episode;
import quality.QualityOption;
import app.seasons.SeasonGroup;
import ads.AdSource;
import streams.StreamSource;

public final class EpisodeDialogClickListener implements View.OnClickListener {
    /**
     * 4 anime episode, 5 serie episode, 3 stream, 2 web cast, 1 serie episode through
     * AdLoadHandler, any other value episode through QualitySelectionCallback.
     */
    public final int kind; // selects the owner type and the open call
    public final Object owner;
    /**
     * A list of QualityOption, indexed by position.
     */
    public final ArrayList items;
    public final int position;
    /**
     * Its type depends on kind: an AdSource for 4 and 5, LatestEpisodes for 2, otherwise a Media.
     */
    public final Object media;
    public final Dialog dialog;

    public EpisodeDialogClickListener(
            Object owner,
            ArrayList items,
            int position,
            Object media,
            Dialog dialog,
            int kind) {

        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                QualityListCallback callback = (QualityListCallback) this.owner;
                ArrayList items = this.items;
                int position = this.position;
                AdSource adSource = (AdSource) this.media;
                Dialog dialog = this.dialog;

                // The episode passed is the first in the AdSource's list whatever the position;
                // position only selects the URL.
                AppUtils.openAnimeEpisode(
                        callback.owner.parent.adapter.context,
                        ((QualityOption) items.get(position)).url,
                        (Episode) adSource.getEpisodes().get(0),
                        callback.owner.parent.adapter.apiClient);

                dialog.hide();

                break;
            }
            case 5: {
                StreamOptionsCallback callback = (StreamOptionsCallback) this.owner;
                ArrayList items = this.items;
                int position = this.position;
                AdSource adSource = (AdSource) this.media;
                Dialog dialog = this.dialog;

                // The same steps as kind 4, except that the context and client are reached through
                // owner.inner.
                AppUtils.openSerieEpisode(
                        callback.owner.inner.adapter.context,
                        ((QualityOption) items.get(position)).url,
                        (Episode) adSource.getEpisodes().get(0),
                        callback.owner.inner.adapter.apiClient);

                dialog.hide();

                break;
            }
            case 3: {
                MediaClickHolder clickHolder = (MediaClickHolder) this.owner;
                ArrayList items = this.items;
                int position = this.position;
                Media media = (Media) this.media;
                Dialog dialog = this.dialog;

                Context context = clickHolder.handler.adapter.context;
                String value = ((QualityOption) items.get(position)).url;
                ApiClient apiClient = clickHolder.handler.adapter.apiClient;
                // Opens with the media's first stream source; an empty source list throws
                // IndexOutOfBoundsException before the dialog hides.
                AppUtils.openStream(
                        context,
                        value,
                        media,
                        (StreamSource) media.getStreamSources().get(0));

                dialog.hide();
                break;
            }
            // Kind 2: owner is the latest episode's StreamOptionsCallback, and the whole LatestEpisodes object is passed
            // rather than one episode.
            case 2: {
                // Fully qualified because the imported StreamOptionsCallback used by kind 5 is a
                // different type from the one in this package.
                app.ui.listeners2.StreamOptionsCallback host = (app.ui.listeners2.StreamOptionsCallback) this.owner;
                ArrayList items = this.items;
                int position = this.position;
                LatestEpisodes media = (LatestEpisodes) this.media;
                Dialog dialog = this.dialog;

                String type = ((QualityOption) items.get(position)).url;

                AppUtils.openWebCast(
                        host.holder.adapter.context,
                        type,
                        media,
                        host.holder.adapter.apiClient);

                dialog.hide();

                break;
            }
            case 1: {
                MediaListAdapter.DetailsScreen.AdLoadHandler handler = (MediaListAdapter.DetailsScreen.AdLoadHandler) this.owner;
                ArrayList items = this.items;
                int position = this.position;
                Media media = (Media) this.media;
                Dialog dialog = this.dialog;

                // Uses the first episode of the first season. An empty seasons list or episodes
                // list throws IndexOutOfBoundsException.
                AppUtils.openSerieEpisode(
                        handler.holder.adapter.context,
                        ((QualityOption) items.get(position)).url,
                        (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                        handler.holder.adapter.apiClient);

                dialog.hide();

                break;
            }
            default: {
                // Default: owner is a QualitySelectionCallback, and the context and client come through its
                // featured card (owner).
                QualitySelectionCallback host = (QualitySelectionCallback) this.owner;
                ArrayList items = this.items;
                int position = this.position;
                Media media = (Media) this.media;
                Dialog dialog = this.dialog;

                // Picks the episode the same way as kind 1, with an empty-list failure at the same
                // step.
                AppUtils.openEpisode(
                        host.owner.adapter.context,
                        ((QualityOption) items.get(position)).url,
                        (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                        host.owner.adapter.apiClient);

                dialog.hide();

                break;
            }
        }
    }
}
