/*
 * Handles a pick from a source list. Index n selects a video of the first episode in the AdSource,
 * after the last of the episode's genres is stored on the adapter. An embedded video opens
 * EmbedActivity with its link, and a video needing host support is resolved from the episode's own
 * link. Any other video is played directly with its own link.
 */
package app.ui.listeners2;

import android.content.DialogInterface;
import android.content.Intent;

import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.ui.player.activities.EmbedActivity;

import ads.AdSource;
import app.episodes.Episode;
import streams.StreamSource;

public final class SourceChoiceClickListener
implements DialogInterface.OnClickListener {
    public final LatestEpisodes episode;
    public final SourceSelectObserver media;
    public final AdSource qualitySpinner;

    public SourceChoiceClickListener(SourceSelectObserver sourceSelectObserver, LatestEpisodes latestEpisodes, AdSource adSource) {
        this.media = sourceSelectObserver;
        this.episode = latestEpisodes;
        this.qualitySpinner = adSource;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        SourceSelectObserver observer = this.media;
        LatestEpisodes latestEpisodes = this.episode;
        AdSource adSource = this.qualitySpinner;
        for (Genre genre : latestEpisodes.getGenres()) {
            observer.holder.this$0.genreName = genre.getName();
        }
        // The dialog index n is used directly as the video index, so the list must be built in the
        // same order as getVideos(); an out-of-range n throws.
        if (((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getVideos().get(n)).getEmbed() == 1) {
            Intent intent = new Intent(observer.holder.this$0.context, EmbedActivity.class);
            intent.putExtra("link", ((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getVideos().get(n)).getLink());
            observer.holder.this$0.context.startActivity(intent);
            return;
        }
        if (((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getVideos().get(n)).getSupportedHosts() == 1) {
            // Unlike the other two paths, resolution uses latestEpisodes.getLink() rather than the
            // chosen video's link.
            LatestEpisodesAdapter.ViewHolder.resolveStream(observer.holder, latestEpisodes, latestEpisodes.getLink());
            return;
        }
        LatestEpisodesAdapter.ViewHolder.playEpisode(observer.holder, latestEpisodes,
                ((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getVideos().get(n)).getLink());
    }
}
