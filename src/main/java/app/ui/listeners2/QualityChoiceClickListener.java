package app.ui.listeners2;

import android.content.DialogInterface;

import com.valsavex.data.model.episode.LatestEpisodes;

import ads.AdSource;
import app.episodes.Episode;
import streams.StreamSource;

/**
 * The server picked in a latest episode's server list (EpisodeSourceClickListener with quality
 * selection on): the picked video of the first episode plays through the row (embed page, host
 * link, Cast, then the built-in player).
 */
public final class QualityChoiceClickListener implements DialogInterface.OnClickListener {
    public final EpisodeSourceClickListener owner;
    public final AdSource response;
    public final LatestEpisodes media;

    public QualityChoiceClickListener(EpisodeSourceClickListener owner, AdSource response, LatestEpisodes media) {
        this.owner = owner;
        this.response = response;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The labels were built from the first episode's videos in list order, so which indexes them.
        StreamSource source = (StreamSource) ((Episode) response.getEpisodes().get(0)).getVideos().get(which);
        owner.holder.playSource(media, source, which);
    }
}
