// Stand-in for Stripe's PaymentLauncher. Nothing is ever paid here: no payment is ever launched, so
// its result callback is never told of one.
package com.stripe.android.payments.paymentlauncher;

public class PaymentLauncher {

    public interface PaymentResultCallback {
        void onPaymentResult(PaymentResult result);
    }
}
