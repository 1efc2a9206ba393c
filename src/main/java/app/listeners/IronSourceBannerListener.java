/*
 * Shows the activity's IronSource banner only once it has loaded and detaches itself when the user
 * leaves the app from it. All other banner events are ignored, so a failed load leaves the banner
 * hidden.
 */
package app.listeners;

import android.view.View;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

public final class IronSourceBannerListener implements BannerListener {
    public final SerieDetailsActivity activity;
    public IronSourceBannerListener(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }
    @Override
    public final void onBannerAdLoaded() {
        // The banner view is expected to exist on the activity before this listener is attached,
        // since it is read here without a null check.
        activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }
    @Override
    public final void onBannerAdLeftApplication() {
        // Detaching here means later events for this banner no longer reach this listener.
        activity.ironSourceBanner.removeBannerListener();
    }
    @Override
    public final void onBannerAdScreenPresented() {}
    @Override
    public final void onBannerAdScreenDismissed() {}
    @Override
    public final void onBannerAdLoadFailed(IronSourceError ironSourceError) {}
    @Override
    public final void onBannerAdClicked() {}
}
