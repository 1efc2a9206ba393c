// Stand-in for Stripe's PaymentResult (how a payment ended). Nothing is ever paid here: this is
// only its type.
package com.stripe.android.payments.paymentlauncher;

public class PaymentResult {
}
