// Stand-in for PayPal Checkout's PayPalButton: a plain button view. No PayPal checkout runs
// behind it here: a click on a set-up button declines the payment at once (told to OnError on
// the main thread), so nothing is ever paid through it.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;

public class PayPalButton extends FrameLayout {
    public PayPalButton(Context context) {
        super(context);
    }

    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(OnApprove onApprove, OnCancel onCancel, OnError onError) {
        setOnClickListener(v -> new Handler(Looper.getMainLooper()).post(
                () -> onError.onError(new ErrorInfo("The payment was declined."))));
    }
}
