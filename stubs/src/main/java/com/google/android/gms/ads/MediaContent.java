// Stand-in for Google Mobile Ads' MediaContent: a native ad's media; the stand-in's ads have none.
package com.google.android.gms.ads;

public interface MediaContent {
}
