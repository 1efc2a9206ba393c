package app.details;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the launch screen's next AdMob rewarded ad once it has loaded; a failed load leaves none.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final MovieNotificationLaunchActivity activity;

    public RewardedLoadCallback(MovieNotificationLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NotNull RewardedAd rewardedAd) {
        this.activity.rewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
        this.activity.rewardedAd = null;
    }
}
