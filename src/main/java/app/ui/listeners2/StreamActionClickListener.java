/*
 * Passes a stream link picked by position to one of three AppUtils helpers chosen by mode, then
 * hides the dialog. Modes 0 and 1 read the link from the stream sources of the first season's
 * first episode and pass that episode and the adapter's API client. Any other mode reads the link
 * from the media's video list and passes the media.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.Media;

import app.main.AppUtils;

/**
 * Plays a stream picked by position in VLC or Web Video Cast, then hides the dialog.
 */
public final class StreamActionClickListener implements View.OnClickListener {
    final MediaListAdapter.DetailsScreen holder;
    final Media media;
    final int position;
    final Dialog dialog;
    final int mode;

    public StreamActionClickListener(MediaListAdapter.DetailsScreen detailsScreen, Media model, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = detailsScreen;
        this.media = model;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 plays an episode source in VLC, and mode 1 in Web Video Cast. Any other mode plays
        // the media's video in Web Video Cast.
        switch(mode){
            // The season and episode chain is walked twice, once for the link and once for the
            // episode. Both walks need non-empty seasons and episodes lists, and position must be
            // below the number of stream sources, so position 2 needs at least three.
            case 0:
                AppUtils.streamEpisodeFromWebCast(
                        holder.adapter.context,
                        media.getSeasons()
                                .get(0)
                                .getEpisodes()
                                .get(0)
                                .getStreamSources()
                                .get(position)
                                .getLink(),
                        media.getSeasons()
                                .get(0)
                                .getEpisodes()
                                .get(0),
                        holder.adapter.apiClient
                );
                dialog.hide();
                break;
            // Same lookup as mode 0, handed to streamEpisodeFromMxPlayer.
            case 1:
                AppUtils.streamEpisodeFromMxPlayer(
                        holder.adapter.context,
                        media.getSeasons()
                                .get(0)
                                .getEpisodes()
                                .get(0)
                                .getStreamSources()
                                .get(position)
                                .getLink(),
                        media.getSeasons()
                                .get(0)
                                .getEpisodes()
                                .get(0),
                        holder.adapter.apiClient
                );
                dialog.hide();
                break;
            // Every other mode, such as 2 or -1, lands here; position then indexes getVideos().
            default:
                AppUtils.streamMediaFromMxPlayer(
                        holder.adapter.context,
                        media.getVideos()
                                .get(position)
                                .getLink(),
                        media,
                       holder.adapter.apiClient

                );
                dialog.hide();
                break;
        }
    }
}
