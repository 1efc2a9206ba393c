/*
 * Mirrors the Unity banner's load result in the live-stream screen's unityContainer visibility.
 * Each load shows it and each failure hides it, so the last outcome wins.
 */
package app.ads.listeners;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.valsavex.ui.streaming.StreamingetailsActivity;

/**
 * Shows the live-stream screen's Unity banner container once the banner loaded, and hides it when
 * it failed.
 */
public final class UnityBannerListener implements BannerView.IListener {
    /**
     * The screen whose binding holds unityContainer.
     */
    public final StreamingetailsActivity activity;

    public UnityBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        activity.binding.unityContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerClick(BannerView bannerAdView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        // Hiding with GONE rather than INVISIBLE frees the container's space in the layout, so the
        // views below move up.
        activity.binding.unityContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
    }
}
