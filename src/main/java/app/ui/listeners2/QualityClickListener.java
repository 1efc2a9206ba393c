/*
 * Passes one stream link, picked by position, to an AppUtils web-cast helper and then hides the
 * dialog; both branches hide it only after the helper returns.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.Media;

import app.main.AppUtils;
import app.seasons.SeasonGroup;

/**
 * Plays one entry picked by position in VLC, then hides the dialog it was attached to.
 */
public final class QualityClickListener implements View.OnClickListener {

     // 0 streams the first season's episode source, anything else the media's own video
     final int mode;
     final MediaListAdapter.DetailsScreen holder;
     final Media model;
     final  int position;
     final  Dialog dialog;

    public QualityClickListener(MediaListAdapter.DetailsScreen detailsScreen, Media model, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = detailsScreen;
        this.model = model;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Needs at least one season and one episode. position indexes the stream sources
                // of season 0's episode 0, so position 1 plays its second source and an
                // out-of-range value throws. That episode and the adapter's API client go along
                // with the link.
                AppUtils.streamEpisodeFromWebCast(
                        holder.adapter.context,
                        ((SeasonGroup) model.getSeasons().get(0)).getEpisodes().get(0).getStreamSources().get(position).getLink(),
                        ((SeasonGroup) model.getSeasons().get(0)).getEpisodes().get(0),
                        holder.adapter.apiClient
                );
                dialog.hide();
                break;
            default:
                // Here position indexes getVideos(), and the chosen video object is passed along
                // with the media.
                AppUtils.streamMediaFromWebCast(
                        holder.adapter.context,
                        model.getVideos().get(position).getLink(),
                        model,
                        model.getVideos().get(position)
                );
                dialog.hide();
                break;
        }

    }
}
