// Stand-in for Stripe's PaymentMethodsActivity (the saved-cards screen). Nothing is ever paid here:
// no card is saved or added, so a result changes nothing.
package com.stripe.android.view;

public class PaymentMethodsActivity {

    public void onAddPaymentMethodResult$payments_core_release(AddPaymentMethodActivityStarter.Result result) {
    }

    public static void l(Object owner, Object value) {
    }

    public static void m(Object owner, Object value) {
    }
}
