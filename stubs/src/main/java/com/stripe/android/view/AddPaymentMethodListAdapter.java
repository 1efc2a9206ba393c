// Stand-in for Stripe's AddPaymentMethodListAdapter (the list of ways to add a card). Nothing is
// ever paid here: no card is ever added, so its clicks change nothing.
package com.stripe.android.view;

import android.view.View;

public class AddPaymentMethodListAdapter {
    public static void d(AddPaymentMethodListAdapter adapter, Object holder, View view) {
    }
}
