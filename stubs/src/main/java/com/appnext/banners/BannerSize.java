// Stand-in for Appnext's BannerSize: the banner sizes.
package com.appnext.banners;

public enum BannerSize {
    BANNER, LARGE_BANNER, MEDIUM_RECTANGLE
}
