/*
 * Handles a tap in a quality-choice dialog. An action code fixed at construction decides which
 * callback type sits in target and what item goes with it. The URL of a QualityOption from choices
 * is then handed to an AppUtils launcher, together with that item and the callback's context and
 * settings, and the dialog is hidden. The third constructor always uses action 7. Action 0 instead
 * builds a VIEW intent for one fixed player package, with the user agent sent as an HTTP header,
 * and falls back to that package's store page when no activity can take the intent. Any action
 * outside 0 to 8 takes the default branch.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.animes.EpisodeListHolder;
import app.listeners.SerieQualitiesCallback;

import java.util.ArrayList;
import java.util.Objects;

import app.episodes.Episode;
import app.support.BundleHelper;
import app.util.IntentExtras;
import app.ui.listeners2.MediaListAdapter;
import app.playback2.QualityCallback;
import app.playback2.CastQualityCallback;
import app.ui.medias.MediaStreamAdapter;
import quality.QualityOption;
import app.seasons.SeasonGroup;
import ads.AdSource;
import app.settings.SettingsManager;
import app.ui.listeners2.StreamOptionsCallback;
import app.main.AppUtils;
import streams.StreamSource;
import app.stream.dialogs.SourceResultCallback;
import app.stream.dialogs.AltStreamOptionsCallback;

/**
 * All fields are final and typed only as Object or raw ArrayList. Correctness therefore rests on
 * each constructor call pairing the action code with matching target and item types; a mismatch
 * shows up only at click time, as a ClassCastException.
 */
public final class DialogActionClickListener2
    implements View.OnClickListener {

    public final Object target;
    /**
     * Raw list of QualityOption entries. Every branch casts the element it reads, so any other
     * element type fails on click.
     */
    public final ArrayList choices;
    public final Object item;
    public final Dialog dialog;
    /**
     * Position in choices. Most branches read choices.get(index), which throws
     * IndexOutOfBoundsException when the index is outside the list.
     */
    public final int index;
    /**
     * Selects the branch in onClick. 0 and 1 to 8 each have their own branch; any other value runs
     * the default branch.
     */
    public final int action;

    public DialogActionClickListener2(Object target, ArrayList choices, int index, Object item, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.choices = choices;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    /**
     * Typed variant for Media items. The media lands in the same item field, which branches 3, 4,
     * 5 and 8 cast back to Media.
     */
    public DialogActionClickListener2(Object target, ArrayList choices, Media media, int index, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.choices = choices;
        this.item = media;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Fixes action to 7, the branch that casts target to SerieQualitiesCallback and item to
     * AdSource.
     */
    public DialogActionClickListener2(SerieQualitiesCallback handler, AdSource serieAdapter, ArrayList choices, int index, Dialog dialog) {
        this.action = 7;
        this.target = handler;
        this.item = serieAdapter;
        this.choices = choices;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            // Reached for any action value other than 0 to 8. Launches with the chosen option and
            // the adapter's first episode, so an empty episode list throws before the dialog is
            // hidden.
            default: {
                AltStreamOptionsCallback callback = (AltStreamOptionsCallback) this.target;
                ArrayList choices = this.choices;
                int index = this.index;
                AdSource serieAdapter = (AdSource) this.item;
                Dialog dialog = this.dialog;
                AppUtils.launchEpisode(callback.owner.this$1.this$0.context, ((QualityOption) choices.get(index)).url,
                        (Episode) serieAdapter.getEpisodes().get(0), callback.owner.this$1.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 8: {
                SourceResultCallback callback = (SourceResultCallback) this.target;
                ArrayList choices = this.choices;
                Media media = (Media) this.item;
                int index = this.index;
                Dialog dialog = this.dialog;
                Context context = callback.owner.this$1.this$0.context;
                // The URL comes from the first option, so choices must be non-empty; index is
                // applied only to the media's video list.
                String url = ((QualityOption) choices.get(0)).url;
                client.ApiClient settingsManager = callback.owner.this$1.this$0.settingsManager;
                // the selected video entry is looked up but not used
                StreamSource videoLink = (StreamSource) media.getVideos().get(index);
                AppUtils.openMovie(context, url, media, settingsManager);
                dialog.hide();
                return;
            }
            case 7: {
                SerieQualitiesCallback handler = (SerieQualitiesCallback) this.target;
                AdSource serieAdapter = (AdSource) this.item;
                ArrayList choices = this.choices;
                int index = this.index;
                Dialog dialog = this.dialog;
                // A null handler throws NullPointerException before any episode is opened.
                Objects.requireNonNull(handler);
                // The first episode in the adapter is opened once with the chosen URL. With no
                // episodes nothing opens and the dialog stays shown.
                for (Episode episode : serieAdapter.getEpisodes()) {
                    AppUtils.openWebCast(handler.handler.outer, ((QualityOption) choices.get(index)).url, episode,
                            handler.handler.outer.settingsManager);
                    dialog.hide();
                    break;
                }
                return;
            }
            case 6: {
                // Same callback type and the same call as action 1; both open the given episode
                // with the chosen option.
                MediaListAdapter.DetailsScreen.SeasonQualityCallback callback = (MediaListAdapter.DetailsScreen.SeasonQualityCallback) this.target;
                ArrayList choices = this.choices;
                int index = this.index;
                Episode episode = (Episode) this.item;
                Dialog dialog = this.dialog;
                AppUtils.openEpisode(callback.this$1.this$0.context, ((QualityOption) choices.get(index)).url, episode,
                        callback.this$1.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 5: {
                MediaStreamAdapter.StreamViewHolder.StreamLinkObserver callback = (MediaStreamAdapter.StreamViewHolder.StreamLinkObserver) this.target;
                ArrayList choices = this.choices;
                Media media = (Media) this.item;
                int index = this.index;
                Dialog dialog = this.dialog;
                Context context = callback.this$1.this$0.context;
                // As in action 8, the URL is read from the first option and index goes to the
                // video list.
                String url = ((QualityOption) choices.get(0)).url;
                SettingsManager settingsManager = callback.this$1.this$0.settingsManager;
                // the selected video entry is looked up but not used
                StreamSource videoLink = (StreamSource) media.getVideos().get(index);
                AppUtils.openMovie(context, url, media, settingsManager);
                dialog.hide();
                return;
            }
            case 4: {
                CastQualityCallback callback = (CastQualityCallback) this.target;
                ArrayList choices = this.choices;
                int index = this.index;
                Media media = (Media) this.item;
                Dialog dialog = this.dialog;
                // Plays the first episode of the first season. A media with no seasons, or with an
                // empty first season, throws IndexOutOfBoundsException and the dialog stays open.
                AppUtils.openMxPlayer(callback.presenter.outer.context, ((QualityOption) choices.get(index)).url,
                        (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                        callback.presenter.outer.settings);
                dialog.hide();
                return;
            }
            case 3: {
                QualityCallback callback = (QualityCallback) this.target;
                ArrayList choices = this.choices;
                int index = this.index;
                Media media = (Media) this.item;
                Dialog dialog = this.dialog;
                // Identical to action 4 apart from the callback type cast from target.
                AppUtils.openMxPlayer(callback.presenter.outer.context, ((QualityOption) choices.get(index)).url,
                        (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                        callback.presenter.outer.settings);
                dialog.hide();
                return;
            }
            case 2: {
                StreamOptionsCallback callback = (StreamOptionsCallback) this.target;
                ArrayList choices = this.choices;
                int index = this.index;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                Dialog dialog = this.dialog;
                // Passes the LatestEpisodes item itself rather than an Episode, and the holder's
                // API client in place of a settings manager.
                AppUtils.openLatestEpisode(callback.holder.this$0.context, ((QualityOption) choices.get(index)).url,
                        latestEpisodes, callback.holder.this$0.apiClient);
                dialog.hide();
                return;
            }
            case 1: {
                MediaListAdapter.DetailsScreen.SeasonQualityCallback callback = (MediaListAdapter.DetailsScreen.SeasonQualityCallback) this.target;
                ArrayList choices = this.choices;
                int index = this.index;
                Episode episode = (Episode) this.item;
                Dialog dialog = this.dialog;
                AppUtils.openEpisode(callback.this$1.this$0.context, ((QualityOption) choices.get(index)).url, episode,
                        callback.this$1.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 0:
        }
        // Reached only by action 0. Its case is empty and falls out of the switch, while every
        // other branch returns.
        EpisodeListHolder target = (EpisodeListHolder) this.target;
        ArrayList arrayList = this.choices;
        int n = this.index;
        History history = (History) this.item;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(target);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(((QualityOption) arrayList.get(n)).url), "video/*");
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", history.getTitle());
        // The returned bundle collects the User-Agent from settings. It is then attached under two
        // keys, the platform HTTP headers extra and a plain headers extra, so a player reading
        // either key gets the header.
        Bundle bundle = IntentExtras.putExtraWithBundle(intent, "poster", history.getPosterPath());
        BundleHelper.putValue(target.parent.outer.settingsManager.getSettings().getUserAgent(), bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        // The dialog is hidden only after startActivity succeeds; when the player is not
        // installed, the dialog stays visible.
        try {
            target.parent.outer.startActivity(intent);
            dialog.hide();
            return;
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            // Falls back to the store details page for the same package. If no store app handles
            // that either, the exception is swallowed and the click does nothing more.
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                target.parent.outer.startActivity(marketIntent);
            } catch (ActivityNotFoundException ignored) {
            }
            return;
        }
    }
}
