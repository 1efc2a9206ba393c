/*
 * Appodeal banner callback that makes the activity's Appodeal banner view visible once a banner
 * loads. Every other banner event is ignored, so nothing here ever hides the view again.
 */
package adlisteners;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.valsavex.ui.base.BaseActivity;

public final class AppodealBannerListener implements BannerCallbacks {
    public final BaseActivity baseActivity;

    public AppodealBannerListener(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onBannerClicked() {
    }

    @Override
    public final void onBannerExpired() {
    }

    @Override
    public final void onBannerFailedToLoad() {
    }

    /**
     * Runs on each load, including precache loads; height and isPrecache are never read, so either
     * kind of load reveals the view.
     */
    @Override
    public final void onBannerLoaded(int height, boolean isPrecache) {
        this.baseActivity.binding.appodealBannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBannerShowFailed() {
    }

    @Override
    public final void onBannerShown() {
    }
}
