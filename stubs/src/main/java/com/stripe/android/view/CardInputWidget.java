// Stand-in for Stripe's CardInputWidget: the card entry view. It holds the card entered into it
// (setCardNumber, setExpiryDate and setCvcCode stand for the user's typing) and hands out
// payment-method params only once number, expiry and CVC are all there, as the real widget does.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

public class CardInputWidget extends LinearLayout {

    public String cardNumber;
    public int expiryMonth;
    public int expiryYear;
    public String cvc;
    public String cardHint;

    public CardInputWidget(Context context) {
        super(context);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryDate(int month, int year) {
        this.expiryMonth = month;
        this.expiryYear = year;
    }

    public void setCvcCode(String cvc) {
        this.cvc = cvc;
    }

    public void setCardHint(String cardHint) {
        this.cardHint = cardHint;
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        if (cardNumber == null || cardNumber.isEmpty() || expiryMonth < 1 || expiryMonth > 12 || cvc == null || cvc.isEmpty()) {
            return null;
        }
        return new PaymentMethodCreateParams(cardNumber, expiryMonth, expiryYear, cvc);
    }
}
