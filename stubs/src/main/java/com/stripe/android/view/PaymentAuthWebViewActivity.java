// Stand-in for Stripe's PaymentAuthWebViewActivity (the web page that confirms a payment). Nothing is
// ever paid here: no payment is ever authenticated, so its calls change nothing.
package com.stripe.android.view;

public class PaymentAuthWebViewActivity {
    public static void k(Object callback, Object value) {
    }
}
