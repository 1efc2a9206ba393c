// Stand-in for Appnext's BannerAdRequest: a banner request carries nothing here.
package com.appnext.banners;

public class BannerAdRequest {
}
