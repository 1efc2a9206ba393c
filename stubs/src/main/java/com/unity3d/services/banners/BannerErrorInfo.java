// Stand-in for Unity Ads' BannerErrorInfo: the error a banner reports.
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
