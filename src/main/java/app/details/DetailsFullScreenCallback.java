/*
 * Keeps the details screen's interstitial reference in step with a full-screen ad's outcome:
 * dismissal clears it and asks the activity to load another, while a failure to show only clears
 * it.
 */
package app.details;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

public final class DetailsFullScreenCallback extends FullScreenContentCallback {
    public final MovieDetailsActivity activity;

    public DetailsFullScreenCallback(MovieDetailsActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad is dropped before reloadInterstitial runs, so the field never points at an
        // ad that has already been shown.
        this.activity.interstitialAd = null;
        this.activity.reloadInterstitial();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No reload is requested here, so the field stays null until something else loads an ad.
        this.activity.interstitialAd = null;
    }
}
