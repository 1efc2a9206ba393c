// Stand-in for myTarget's NativeBanner (ad SDK, not rebuilt): the texts and images of a native banner ad.
package com.my.target.nativeads.banners;

public class NativeBanner {
}
