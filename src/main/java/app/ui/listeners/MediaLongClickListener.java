/*
 * Handles a click in one of two modes, chosen at construction, that decide how the generic fields
 * are cast. Mode 0 hands the chosen quality URL to one fixed external video app through a VIEW
 * intent carrying the title, poster and HTTP headers. When that app cannot be launched, it falls
 * back to the app's store page. Any other mode streams the stream at index of the first episode in
 * the media's first season, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.main.AppUtils;
import app.episodes.Episode;
import streams.StreamSource;
import quality.QualityOption;
import app.playback2.StreamHandlers;
import app.seasons.SeasonGroup;
import app.support.BundleHelper;
import app.util.IntentExtras;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.EpisodeListHolder;

import java.util.ArrayList;
import java.util.Objects;

public final class MediaLongClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Mode 0 expects an EpisodeListHolder here and every other mode a
     * StreamHandlers.CastQueueHolder. Correspondingly, item is the quality list or the Media, and
     * extra is the History or the Dialog.
     */
    public final Object target;
    public final Object item;
    public final int index;
    public final Object extra;

    public MediaLongClickListener(Object target, Object item, int index, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case (0): {
                EpisodeListHolder adapter = (EpisodeListHolder) target;
                ArrayList qualities = (ArrayList) item;
                int index = this.index;
                History history = (History) extra;
                Intent localIntent;
                // Fails fast with a NullPointerException when no adapter was given, before any
                // intent is built.
                Objects.requireNonNull(adapter)

                      ;
                localIntent = new Intent("android.intent.action.VIEW");
                localIntent.setDataAndType(Uri.parse(((QualityOption) qualities.get(index)).url), "video/*");
                localIntent.setPackage("com.instantbits.cast.webvideo");
                localIntent.putExtra("title", history.getTitle());
                // The bundle returned here collects the headers: the Referer value comes from the
                // history record and the User-Agent from the app's settings.
                Bundle bundle = IntentExtras.putExtraWithBundle(localIntent, "poster", history.getPosterPath());
                BundleHelper.putValue(history.getHeader(), bundle, "Referer");
                bundle.putString("User-Agent", adapter.parent.outer.settingsManager.getSettings().getUserAgent());
                // The same header bundle is put under two keys so that a player reading either key
                // receives it.
                localIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                localIntent.putExtra("headers", bundle);
                localIntent.putExtra("secure_uri", true);
                try {
                    adapter.parent.outer.startActivity(localIntent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    // When that package is not installed, the user is sent to its store page. This
                    // second launch does nothing where nothing handles market:
                    // links.
                    localIntent = new Intent("android.intent.action.VIEW");
                    localIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        adapter.parent.outer.startActivity(localIntent);
                    } catch (ActivityNotFoundException storeNotFoundException) {
                    }
                }
                return;
            }

            default: {
                StreamHandlers.CastQueueHolder holder = (StreamHandlers.CastQueueHolder) target;
                Media media = (Media) item;
                int index = this.index;
                Dialog dialog = (Dialog)extra;
                // Here index selects a StreamSource of that first episode, not a quality. The
                // media needs at least one season whose first episode holds more than index
                // streams.
                AppUtils.startEpisodeStream(holder.outer.context, ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getLink(), (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0), holder.outer.apiClient);
                dialog.hide();
            }
        }
    }
}
