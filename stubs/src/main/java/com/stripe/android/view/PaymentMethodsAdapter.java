// Stand-in for Stripe's PaymentMethodsAdapter (the list of saved cards). Nothing is ever paid here:
// there are no saved cards, so its clicks change nothing.
package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodsAdapter {
    public static void d(PaymentMethodsAdapter adapter, View view) {
    }

    public static void e(PaymentMethodsAdapter adapter, RecyclerView.ViewHolder holder, View view) {
    }

    public static void g(PaymentMethodsAdapter adapter, View view) {
    }

    public static void h(PaymentMethodsAdapter adapter, View view) {
    }
}
