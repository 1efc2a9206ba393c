// Stand-in for myTarget's NativePromoBanner (ad SDK, not rebuilt): the texts and images of a native ad.
package com.my.target.nativeads.banners;

public class NativePromoBanner {
}
