/*
 * Turns IronSource banner events into changes on the anime details screen's banner view. Only a
 * loaded ad and the user leaving the app act; a failed load, clicks and the ad's full-screen view
 * leave everything as it is.
 */
package animedetails;

import android.view.View;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.valsavex.ui.animes.AnimeDetailsActivity;

/**
 * The anime screen's IronSource banner: shown once loaded, its listener dropped when the user
 * leaves the app through it.
 */
public final class IronSourceBannerListener implements BannerListener {
    public final AnimeDetailsActivity activity;

    public IronSourceBannerListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerAdLoaded() {
        activity.ironSourceBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBannerAdLeftApplication() {
        // From here on this listener gets no events, so a later load no longer turns the banner
        // visible.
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
