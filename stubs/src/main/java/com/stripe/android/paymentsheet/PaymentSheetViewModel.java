// Stand-in for Stripe's PaymentSheetViewModel (the payment sheet's state). Nothing is ever paid
// here: no payment sheet runs, so a result changes nothing.
package com.stripe.android.paymentsheet;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;

public class PaymentSheetViewModel {
    public void onPaymentResult(PaymentResult result) {
    }

    public void onGooglePayResult$paymentsheet_release(GooglePayPaymentMethodLauncher.Result result) {
    }
}
