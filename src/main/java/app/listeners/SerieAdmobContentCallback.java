package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

/**
 * AdMob full-screen callback of the serie screen's rewarded ad: a shown or failed ad is dropped,
 * as it cannot be shown again.
 */
public final class SerieAdmobContentCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;

    public SerieAdmobContentCallback(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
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
