/*
 * Passes the resume gate's history entry and media to the activity's playEpisode when Appodeal
 * reports a finished rewarded video. Every other callback is empty.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

/**
 * Appodeal rewarded callbacks of the serie screen's resume gate: only a finished video plays the
 * episode kept in the history.
 */
public final class SerieAppodealCallbacks implements RewardedVideoCallbacks {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieAppodealCallbacks(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    /**
     * The reward amount d and name str are not read; finishing the video is all that counts.
     */
    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        activity.playEpisode(history, media);
    }

    /**
     * Closing the video, whether finished or not, triggers nothing here, so playback comes only
     * from onRewardedVideoFinished.
     */
    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }
}
