/*
 * A single click listener for several quality pickers. An int type picks how owner and payload are
 * cast and which AppUtils call plays, casts, opens or downloads the video. position indexes the
 * videos list each time. Every branch hides the dialog after its call.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;

import client.ApiClient;
import app.episodes.Episode;
import app.listeners.SeasonEpisodesAdapter;
import app.main.AppUtils;
import streams.StreamSource;
import app.playback2.StreamHandlers;
import ads.AdSource;
import app.stream.dialogs.QualityFetchCallbackHolder;
import app.ui.listeners2.LatestEpisodesAdapter;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * 0 to 5 select explicit cases. Any other value, negative included, takes the default download
     * branch.
     */
    public final int type;
    public final Object owner;
    public final Object payload;
    public final int position;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        // owner and payload must match the types each case casts to, or a ClassCastException is
        // thrown. An out-of-range position throws IndexOutOfBoundsException before the dialog is
        // hidden.
        switch (type) {
            case 0: {
                StreamAdHelper.AdDialogHandler handler = (StreamAdHelper.AdDialogHandler) owner;
                Episode episode = (Episode) payload;
                int idx = position;
                Dialog dlg = dialog;
                // Case 0 plays the chosen video of an episode from the season list with the outer
                // settings.
                AppUtils.playEpisode(handler.outer.context, episode.getVideos().get(idx).getLink(), episode, handler.outer.settings);
                dlg.hide();
                break;
            }
            case 1: {
                LatestEpisodesAdapter.ViewHolder handler = (LatestEpisodesAdapter.ViewHolder) owner;
                LatestEpisodes item = (LatestEpisodes) payload;
                int idx = position;
                Dialog dlg = dialog;
                // Case 1 passes the item, the chosen link and the same index back to the
                // latest-episodes row holder.
                handler.playEpisode(item, item.getVideos().get(idx).getLink(), idx);
                dlg.hide();
                break;
            }
            case 2: {
                MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) owner;
                String url = (String) payload;
                int idx = position;
                Dialog dlg = dialog;
                Media media = activity.media;
                ApiClient client = activity.apiClient;
                // Looked up but not used
                StreamSource source = media.getVideos().get(idx);
                // Here the link comes from the payload string, not from the media's videos list.
                AppUtils.playMedia(activity, url, media, client);
                dlg.hide();
                break;
            }
            case 3: {
                StreamHandlers.CastQueueHolder holder = (StreamHandlers.CastQueueHolder) owner;
                Media media = (Media) payload;
                int idx = position;
                Dialog dlg = dialog;
                // Case 3 always uses the first episode of the first season, so a media with no
                // seasons or episodes throws here.
                AppUtils.playEpisode(
                        holder.outer.activity,
                        media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(idx).getLink(),
                        media.getSeasons().get(0).getEpisodes().get(0),
                        holder.outer.repository
                );
                dlg.hide();
                break;
            }
            case 4: {
                SeasonEpisodesAdapter.PreRollAdHandler handler = (SeasonEpisodesAdapter.PreRollAdHandler) owner;
                Episode episode = (Episode) payload;
                int idx = position;
                Dialog dlg = dialog;
                // Case 4 opens the chosen link with openWebCast, using the outer settingsManager.
                AppUtils.openWebCast(handler.outer.context, episode.getVideos().get(idx).getLink(), episode, handler.outer.settingsManager);
                dlg.hide();
                break;
            }
            case 5: {
                QualityFetchCallbackHolder.CastObserver holder =
                        (QualityFetchCallbackHolder.CastObserver) owner;
                AdSource source = (AdSource) payload;
                int idx = position;
                Dialog dlg = dialog;
                // Cases 5 and default both read the first episode of the AdSource and pass the
                // outer download and repository. They differ only in calling castEpisode or
                // downloadEpisode.
                AppUtils.castEpisode(
                        holder.parent.outer.download,
                        source.getEpisodes().get(0).getVideos().get(idx).getLink(),
                        source.getEpisodes().get(0),
                        holder.parent.outer.repository
                );
                dlg.hide();
                break;
            }
            default: {
                QualityFetchCallbackHolder.DownloadObserver holder =
                        (QualityFetchCallbackHolder.DownloadObserver) owner;
                AdSource source = (AdSource) payload;
                int idx = position;
                Dialog dlg = dialog;
                AppUtils.downloadEpisode(
                        holder.parent.outer.download,
                        source.getEpisodes().get(0).getVideos().get(idx).getLink(),
                        source.getEpisodes().get(0),
                        holder.parent.outer.repository
                );
                dlg.hide();
                break;
            }
        }
    }

    /**
     * type comes last in the parameters but first among the fields, and owner and payload are kept
     * untyped until onClick casts them.
     */
    public SelectionClickListener(Object owner, Object payload, int position, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
        this.dialog = dialog;
    }
}
