// Stand-in for Stripe's Link ConfirmationManager. Nothing is ever paid here: no payment is ever
// confirmed, so a result changes nothing.
package com.stripe.android.link.confirmation;

import com.stripe.android.payments.paymentlauncher.PaymentResult;

public class ConfirmationManager {
    public static void a(ConfirmationManager manager, PaymentResult result) {
    }
}
