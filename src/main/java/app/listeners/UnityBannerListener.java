/*
 * Toggles the series screen's banner overlay row from the banner's load callbacks: visible when a
 * banner arrives, gone when one fails. Clicks and leaving the app change nothing.
 */
package app.listeners;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

/**
 * Shows the series screen's Unity banner row once the banner loaded, and hides it when it
 * failed.
 */
public final class UnityBannerListener implements BannerView.IListener {
    public final SerieDetailsActivity activity;

    public UnityBannerListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        // Runs for each loaded banner; a repeat load just sets VISIBLE again.
        activity.binding.overlayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerClick(BannerView bannerAdView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        // GONE rather than INVISIBLE, so the failed row takes no space in the layout.
        activity.binding.overlayLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
    }
}
