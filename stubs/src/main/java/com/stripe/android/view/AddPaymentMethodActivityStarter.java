// Stand-in for Stripe's AddPaymentMethodActivityStarter (starts the add-card screen). Nothing is
// ever paid here: Result is the type of its (never given) result.
package com.stripe.android.view;

public class AddPaymentMethodActivityStarter {

    public static class Result {
    }
}
