/*
 * Ties a Unity banner's lifecycle to the detail screen's bottom_extra_info_layout. A load shows
 * the layout and a failure hides it, so the layout's visibility follows the latest banner result.
 */
package app.ui.listeners;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.valsavex.ui.animes.AnimeDetailsActivity;

public final class BannerEventListener implements BannerView.IListener {
    public final AnimeDetailsActivity activity;

    public BannerEventListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        // Banner click ignored
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        ss.a_2.a.a("Banner Error%s", errorInfo);
        // The layout is hidden only here, and is made visible again only in onBannerLoaded.
        activity.binding.bottom_extra_info_layout.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        // The banner view is destroyed as soon as it takes the user out of the app.
        bannerView.destroy();
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        activity.binding.bottom_extra_info_layout.setVisibility(View.VISIBLE);
        ss.a_2.a.a("ready");
    }
}
