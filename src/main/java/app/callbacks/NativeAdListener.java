/*
 * Places each loaded native ad into the catalog fragment's ad frame, keeping one ad alive at a
 * time. The previous ad is destroyed through the fragment's loader before the new one is stored,
 * and its view then replaces the frame's children.
 */
package app.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {

    public final CatalogFragment fragment;

    public NativeAdListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // Clean up any pre-existing native ad to prevent memory leaks.
        if (fragment.nativeAd != null) {
            fragment.nativeAdLoader.destroy(fragment.nativeAd);
        }
        // Save ad for cleanup.
        fragment.nativeAd = ad;
        // Add ad view to view.
        fragment.binding.adFrame.removeAllViews();
        fragment.binding.adFrame.addView(nativeAdView);
    }

    /**
     * Load failures and clicks are ignored; the frame keeps whatever ad it last showed.
     */
    @Override
    public final void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {}

    @Override
    public final void onNativeAdClicked(final MaxAd ad) {}
}
