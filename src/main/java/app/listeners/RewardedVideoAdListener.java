/*
 * Starts playback of the stored episode only after the user earns the IronSource rewarded-video
 * reward. It keeps the activity, history and media from the constructor until the reward callback
 * arrives. Every other callback is empty.
 */
package app.listeners;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

public final class RewardedVideoAdListener implements RewardedVideoListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;
    @Override
    public final void onRewardedVideoAdOpened() {
    }
    @Override
    public final void onRewardedVideoAdClosed() {
    }
    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean z) {
    }
    @Override
    public final void onRewardedVideoAdStarted() {
    }
    @Override
    public final void onRewardedVideoAdEnded() {
    }
    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // Playback is tied to the reward event alone. Closing the ad early, or a show failure,
        // leaves the episode unplayed and shows no message.
        activity.playEpisode(history, media);
    }
    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }
    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }
    public RewardedVideoAdListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }
}
