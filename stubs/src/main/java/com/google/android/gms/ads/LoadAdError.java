// Stand-in for Google Mobile Ads' LoadAdError: the error an ad reports when it can't be loaded.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
