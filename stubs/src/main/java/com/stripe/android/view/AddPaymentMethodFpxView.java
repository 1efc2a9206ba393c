// Stand-in for Stripe's AddPaymentMethodFpxView (the bank list of FPX payments). Nothing is ever
// paid here: no bank payment is made, so bank statuses change nothing.
package com.stripe.android.view;

import com.stripe.android.model.BankStatuses;

public class AddPaymentMethodFpxView {
    public static void a(AddPaymentMethodFpxView view, BankStatuses statuses) {
    }
}
