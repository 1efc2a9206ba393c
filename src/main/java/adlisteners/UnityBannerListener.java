/*
 * Unity Ads banner callback that toggles the activity's Unity banner container: visible on load
 * and gone on load failure, with both outcomes also passed to ss.a_2.a.a. Leaving the app from the
 * banner destroys that BannerView.
 */
package adlisteners;

import android.view.View;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.valsavex.ui.base.BaseActivity;

public final class UnityBannerListener implements BannerView.IListener {
    public final BaseActivity baseActivity;

    public UnityBannerListener(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        // The error object fills the %s in the format string passed on.
        Object[] args = {bannerErrorInfo};
        ss.a_2.a.a("Banner Error%s", args);
        this.baseActivity.binding.unityBannerViewContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
        // Only the BannerView is destroyed; its container keeps its current visibility.
        bannerView.destroy();
    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        this.baseActivity.binding.unityBannerViewContainer.setVisibility(View.VISIBLE);
        ss.a_2.a.a("ready", new Object[0]);
    }
}
