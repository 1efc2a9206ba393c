/*
 * IronSource banner callback that makes the activity's IronSourceBanner visible once an ad loads.
 * It removes the banner's listener when a click leaves the app, and every other event does
 * nothing.
 */
package adlisteners;

import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.valsavex.ui.base.BaseActivity;

public final class IronSourceBannerListener implements BannerListener {
    public final BaseActivity baseActivity;

    public IronSourceBannerListener(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onBannerAdClicked() {
    }

    @Override
    public final void onBannerAdLeftApplication() {
        // Runs when the user leaves the app from the banner; the banner view's visibility is left
        // unchanged.
        this.baseActivity.IronSourceBanner.removeBannerListener();
    }

    @Override
    public final void onBannerAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onBannerAdLoaded() {
        // The banner is made visible only here, so a banner whose loads keep failing stays in
        // whatever visibility the layout gave it.
        this.baseActivity.IronSourceBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBannerAdScreenDismissed() {
    }

    @Override
    public final void onBannerAdScreenPresented() {
    }
}
