// Stand-in for Stripe's AddPaymentMethodActivity (the screen that adds a card). Nothing is ever
// paid here: no card is ever added, so its calls change nothing.
package com.stripe.android.view;

public class AddPaymentMethodActivity {
    public static void k(Object callback, Object value) {
    }
}
