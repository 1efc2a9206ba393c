/*
 * Starts playback of the stored episode when an Appnext ad is closed, by passing the saved history
 * and media to the activity's playEpisode.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdClosed;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

public final class AppnextAdClosedListener implements OnAdClosed {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;
    public AppnextAdClosedListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }
    @Override
    public final void onAdClosed() {
        // Playback runs on every close, whether or not the ad was watched to the end.
        activity.playEpisode(history, media);
    }
}
