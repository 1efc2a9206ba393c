// Stand-in for Google Mobile Ads' AdRequest: a request carries nothing; ads are not fetched here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
