/*
 * Makes the details screen's IronSource banner visible once an ad loads, and detaches this
 * listener when a banner click takes the user out of the app. Load failures, clicks and screen
 * events are ignored, so a failed load leaves visibility unchanged.
 */
package app.details;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

public final class BannerDetailsListener implements BannerListener {
    public final MovieDetailsActivity activity;

    public BannerDetailsListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        // This is the only place this listener changes the banner's visibility.
        this.activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdLeftApplication() {
        // Once removed, later banner loads no longer reach onBannerAdLoaded through this listener.
        this.activity.ironSourceBanner.removeBannerListener();
    }
}
