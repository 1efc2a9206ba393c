/*
 * Listens to an AppLovin MAX rewarded ad for a stream player handler. Only
 * onRewardedVideoCompleted does anything: it saves the history entry captured at construction and
 * then asks the handler's binder to load its ad again. Every other callback is empty, so a failed
 * load, a failed display or an early close saves nothing.
 */
package app.stream.dialogs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.valsavex.data.local.entity.History;

public final class AppLovinRewardedListener implements MaxRewardedAdListener {

    public final MediaBinder.StreamPlayerHandler owner;
    public final History history;

    public AppLovinRewardedListener(final MediaBinder.StreamPlayerHandler owner, final History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        // Saving comes first, so the entry is stored before the reload request is made.
        owner.saveHistory(history);
        // Requests a fresh load on the ad object held by the shared binder; it reuses that object
        // rather than replacing it.
        owner.binder.appLovinAd.loadAd();
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
