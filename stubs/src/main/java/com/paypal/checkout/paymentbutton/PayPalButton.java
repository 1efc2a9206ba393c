// Stand-in for PayPal Checkout's PayPalButton: a plain button view; no PayPal checkout runs behind
// it here, so nothing is ever paid through it.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PayPalButton extends FrameLayout {
    public PayPalButton(Context context) {
        super(context);
    }

    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
