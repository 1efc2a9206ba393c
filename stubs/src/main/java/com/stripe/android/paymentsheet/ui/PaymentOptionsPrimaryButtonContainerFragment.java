// Stand-in for Stripe's PaymentOptionsPrimaryButtonContainerFragment. Nothing is ever paid here: no
// payment sheet runs, so its button changes nothing.
package com.stripe.android.paymentsheet.ui;

import android.view.View;

public class PaymentOptionsPrimaryButtonContainerFragment {
    public static void k(PaymentOptionsPrimaryButtonContainerFragment fragment, View view) {
    }
}
