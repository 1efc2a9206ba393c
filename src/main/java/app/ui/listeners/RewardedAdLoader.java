/*
 * A Google Mobile Ads rewarded-ad load callback for the anime details screen. It stores the loaded
 * ad in the activity's rewardedAd field, or sets the field to null when loading fails, so the
 * field holds either the latest loaded ad or null.
 */
package app.ui.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.valsavex.ui.animes.AnimeDetailsActivity;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public RewardedAdLoader(AnimeDetailsActivity owner) {
        this.activity = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure also drops any ad loaded earlier that the field still held.
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        final RewardedAd mRewardedAd = (RewardedAd) ad;
        this.activity.rewardedAd = mRewardedAd;

    }
}
