// Stand-in for Stripe's API client: no card is ever accepted here, so making a payment method
// from a card always fails with a declined card (told on the main thread, as the SDK does), and
// nothing is ever paid.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public class Stripe {

    public final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new CardDeclinedException()));
    }

    /** The error a declined card reports. */
    public static class CardDeclinedException extends Exception {
        public CardDeclinedException() {
            super("Your card was declined.");
        }
    }
}
