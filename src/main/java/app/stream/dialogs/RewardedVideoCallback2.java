/*
 * Receives Appodeal rewarded video callbacks for a stream player handler. Only
 * onRewardedVideoFinished acts, saving the history entry given at construction. Loading, showing,
 * closing, expiry, clicks and show failures are all ignored, so a video closed early or one that
 * fails to show saves nothing.
 */
package app.stream.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.valsavex.data.local.entity.History;

public final class RewardedVideoCallback2 implements RewardedVideoCallbacks {

    public final MediaBinder.StreamPlayerHandler owner;
    public final History history;

    public RewardedVideoCallback2(final MediaBinder.StreamPlayerHandler owner, final History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean b) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoFinished(double v, String s) {
        // The double and String arguments are not consulted; finishing alone triggers the save.
        owner.saveHistory(history);
    }

    @Override
    public final void onRewardedVideoClosed(boolean b) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }
}
