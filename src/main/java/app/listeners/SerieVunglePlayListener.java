/*
 * Connects Vungle's play callbacks to the serie screen's resume gate. Only the three-argument
 * onAdEnd acts: it calls the activity's playEpisode with the stored history entry and media. All
 * other events are empty.
 */
package app.listeners;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

/**
 * Vungle play callback of the serie screen's resume gate: the episode kept in the history plays
 * once the ad ends.
 */
public final class SerieVunglePlayListener implements PlayAdCallback {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieVunglePlayListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    /**
     * completed and isCTAClicked are ignored, so the episode starts however the ad ended.
     */
    @Override
    public final void onAdEnd(String str, boolean completed, boolean isCTAClicked) {
        activity.playEpisode(history, media);
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    /**
     * An error calls nothing, so the episode does not start from this listener when the ad fails.
     */
    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdViewed(String str) {
    }
}
