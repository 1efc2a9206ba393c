/*
 * Tracks the launch activity's Google Mobile Ads rewarded ad after it goes full screen. On
 * dismissal it clears the ad and loads a replacement with the ad unit id from settings; on a show
 * failure it only clears the ad.
 */
package app.details;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;

public final class LaunchFullScreenCallback extends FullScreenContentCallback {
    public final MovieNotificationLaunchActivity activity;

    public LaunchFullScreenCallback(MovieNotificationLaunchActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before the new load starts, so the dismissed ad is never reused while the
        // replacement is pending.
        this.activity.rewardedAd = null;
        // A fresh AdRequest is built for each load, and RewardedLoadCallback receives the same
        // activity.
        RewardedAd.load(this.activity, this.activity.prefs.getSettings().getAdUnitId(), new AdRequest.Builder().build(), new RewardedLoadCallback(this.activity));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No new load is requested here, so rewardedAd stays null after a failed show.
        this.activity.rewardedAd = null;
    }
}
