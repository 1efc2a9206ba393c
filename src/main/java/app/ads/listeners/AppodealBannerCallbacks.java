/*
 * Relays Appodeal banner events to the live-stream screen, acting only on a successful load.
 */
package app.ads.listeners;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.valsavex.ui.streaming.StreamingetailsActivity;

/**
 * Appodeal banner callbacks of the live-stream screen: the banner row shows once a banner loaded.
 */
public final class AppodealBannerCallbacks implements BannerCallbacks {
    public final StreamingetailsActivity activity;

    public AppodealBannerCallbacks(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
        // Runs for every load, precached or not, and the reported height goes unused.
        activity.binding.infoBar.setVisibility(View.VISIBLE);
    }

    /**
     * A failed load does not hide the row, so a row shown by an earlier load stays visible.
     */
    @Override
    public void onBannerFailedToLoad() {
    }

    @Override
    public void onBannerShown() {
    }

    @Override
    public void onBannerShowFailed() {
    }

    @Override
    public void onBannerClicked() {
    }

    @Override
    public void onBannerExpired() {
    }
}
