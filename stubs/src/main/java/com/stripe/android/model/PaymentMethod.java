// Stand-in for Stripe's PaymentMethod: a saved way to pay; the stand-in never makes one.
package com.stripe.android.model;

public final class PaymentMethod {
    public String id;
}
