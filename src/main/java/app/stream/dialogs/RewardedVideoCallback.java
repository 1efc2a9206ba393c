/*
 * Listens to IronSource rewarded-video events for one history entry and reacts only to the reward
 * event, asking the handler to grant the reward for that entry. Open, close, availability, start,
 * end, show-failure and click events are ignored. A failed or abandoned ad therefore grants
 * nothing through this listener.
 */
package app.stream.dialogs;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.valsavex.data.local.entity.History;

public final class RewardedVideoCallback implements RewardedVideoListener {

    public final MediaBinder.StreamPlayerHandler owner;

    public final History history;

    public RewardedVideoCallback(MediaBinder.StreamPlayerHandler streamPlayerHandler, History history) {
        this.owner = streamPlayerHandler;
        this.history = history;
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }
    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // This is the only event that uses the history entry, and it forwards the entry unchanged.
        this.owner.grantReward(this.history);
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }
}
