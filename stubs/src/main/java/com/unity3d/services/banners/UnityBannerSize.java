// Stand-in for Unity Ads' UnityBannerSize: a banner's size.
package com.unity3d.services.banners;

public class UnityBannerSize {

    public final int width;
    public final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
