package app.listeners;

import com.google.android.gms.ads.nativead.NativeAd;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

/**
 * Keeps the AdMob native ad the series screen loaded, releasing the one it replaces, or releases
 * it at once when the screen is already gone.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final SerieDetailsActivity activity;

    public NativeAdLoadedListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            nativeAd.destroy();
            return;
        }
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
    }
}
