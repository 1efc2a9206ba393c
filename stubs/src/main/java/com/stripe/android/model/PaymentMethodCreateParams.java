// Stand-in for Stripe's PaymentMethodCreateParams: the card a payment method is to be made from.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {

    public final String cardNumber;
    public final int expiryMonth;
    public final int expiryYear;
    public final String cvc;

    public PaymentMethodCreateParams(String cardNumber, int expiryMonth, int expiryYear, String cvc) {
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
    }
}
