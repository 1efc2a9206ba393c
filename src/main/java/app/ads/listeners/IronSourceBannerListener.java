/*
 * Keeps the live-stream screen's ironSourceContainer visible only while the most recent IronSource
 * banner load succeeded. Clicks, the ad's full-screen view and leaving the app do not touch it.
 */
package app.ads.listeners;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.valsavex.ui.streaming.StreamingetailsActivity;

/**
 * Shows the live-stream screen's IronSource banner container once the banner loaded, and hides it
 * when it failed.
 */
public final class IronSourceBannerListener implements BannerListener {
    public final StreamingetailsActivity activity;

    public IronSourceBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
        activity.binding.ironSourceContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        // GONE rather than INVISIBLE removes the container from layout, so a failed banner leaves
        // no blank gap on the screen.
        activity.binding.ironSourceContainer.setVisibility(View.GONE);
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
    }
}
