// Stand-in for Stripe's GooglePayPaymentMethodLauncher. Nothing is ever paid here: Google Pay never
// runs; Result is only the type of its (never given) result.
package com.stripe.android.googlepaylauncher;

public class GooglePayPaymentMethodLauncher {

    public static class Result {
    }
}
