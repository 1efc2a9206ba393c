// Stand-in for Stripe's Link LinkPaymentLauncher. Nothing is ever paid here: Link never runs, so a
// result changes nothing.
package com.stripe.android.link;

public class LinkPaymentLauncher {
    public static void a(Object callback, LinkActivityResult result) {
    }
}
