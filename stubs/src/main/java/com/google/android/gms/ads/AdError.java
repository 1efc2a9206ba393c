// Stand-in for Google Mobile Ads' AdError: the error an ad reports when it can't be shown.
package com.google.android.gms.ads;

public class AdError {
}
