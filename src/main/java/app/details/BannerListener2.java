/*
 * Reacts to Unity banner events for the details screen. On failure it logs the error and hides the
 * banner container. On load it shows the container and logs "ready". When the banner leaves the
 * application, the banner view is destroyed.
 */
package app.details;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import logging.AppLogger;

public final class BannerListener2 implements BannerView.IListener {
    public final MovieDetailsActivity activity;

    public BannerListener2(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        // The error info is passed as a format argument, so it fills the %s in the log message.
        Object[] objArr = {bannerErrorInfo};
        AppLogger appLogger = AppLogger.logger;
        appLogger.logInfo("Banner Error%s", objArr);
        this.activity.binding.unityBannerContainer.setVisibility(View.GONE);
    }

    /**
     * Clicks need no handling here.
     */
    @Override
    public final void onBannerClick(BannerView bannerView) {
    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        this.activity.binding.unityBannerContainer.setVisibility(View.VISIBLE);
        Object[] objArr = new Object[0];
        AppLogger appLogger = AppLogger.logger;
        appLogger.logInfo("ready", objArr);
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
        // Destroys the banner when the user leaves the app through it.
        bannerView.destroy();
    }
}
