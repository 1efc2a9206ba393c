package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

/**
 * AdMob full-screen callback of the episode screen's rewarded ad: a shown or failed ad is
 * dropped, as it cannot be shown again.
 */
public final class EpisodeAdmobContentCallback extends FullScreenContentCallback {
    public final EpisodeDetailsActivity activity;

    public EpisodeAdmobContentCallback(EpisodeDetailsActivity owner) {
        this.activity = owner;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.rewardedAd = null;
    }
}
