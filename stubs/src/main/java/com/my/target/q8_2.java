// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): a job that loads a promo
// banner's image; the stand-in loads nothing.
package com.my.target;

import android.content.Context;

import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;

public class q8_2 {
    public static void a(String url, NativePromoBanner banner, Context context) {
    }

    public static void a(String url, NativeBanner banner, Context context) {
    }
}
