// Stand-in for Appnext's BaseBannerView: an empty banner view that keeps its placement and size.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike Appnext, loadAd ignores its request and fetches no ad.
 */
public class BaseBannerView extends FrameLayout {

    public String placementId;
    public BannerSize bannerSize;

    public BaseBannerView(Context context) {
        super(context);
    }

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize bannerSize) {
        this.bannerSize = bannerSize;
    }

    public void loadAd(BannerAdRequest request) {
    }
}
