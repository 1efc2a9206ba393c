/*
 * Acts when onVideoCompleted fires. With openNext true it asks the owner to load the stream for
 * the episode at index; otherwise it starts a download of the episode through
 * StreamAdHelper.startDownload with the owner's outer object.
 */
package app.ui.listeners;

import app.episodes.Episode;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class VideoCompletedListener implements VideoListener {
    public final StreamAdHelper.AdDialogHandler owner;
    public final boolean openNext;
    public final Episode episode;
    public final int index;

    public VideoCompletedListener(StreamAdHelper.AdDialogHandler owner, boolean openNext, Episode episode, int index) {
        this.owner = owner;
        this.openNext = openNext;
        this.episode = episode;
        this.index = index;
    }


    @Override
    public final void onVideoCompleted() {
        if (openNext) {
            owner.loadEpisodeStream(episode, index);
        } else {
            StreamAdHelper.startDownload(owner.outer, episode);
        }
    }
}
