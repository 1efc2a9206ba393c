package com.stripe.android.view;

import androidx.lifecycle.Observer;

import callbacks.ResultCallback;

/**
 * Routes a LiveData change to one of two payment screen handlers, chosen by {@link #a}.
 */
public final class a_2 implements Observer {
    public final int a;
    public final ResultCallback b;

    public a_2(ResultCallback target, int mode) {
        a = mode;
        b = target;
    }

    @Override
    public final void onChanged(Object resources) {
        // Any mode other than 0 goes to the web view handler, so an unexpected mode value is never
        // silently dropped.
        switch (a) {
            case 0:
                AddPaymentMethodActivity.k(b, resources);
                break;
            default:
                PaymentAuthWebViewActivity.k(b, resources);
                break;
        }
    }
}
