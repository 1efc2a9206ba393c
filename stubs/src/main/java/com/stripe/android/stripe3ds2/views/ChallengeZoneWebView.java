// Stand-in for Stripe's 3-D Secure ChallengeZoneWebView (the web form of a card check). Nothing is
// ever paid here: no card check (3-D Secure) ever runs, so a submitted form changes nothing.
package com.stripe.android.stripe3ds2.views;

public class ChallengeZoneWebView {
    public static void a(ChallengeZoneWebView view, String html) {
    }
}
