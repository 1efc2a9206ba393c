package com.valsavex.ui.payment;

import android.view.View;

import com.stripe.android.stripe3ds2.views.c_2;

/**
 * The payment screen when PayPal is the default payment method: the PayPal button only.
 */
public class PaymentPaypal extends Payment {

    @Override
    public void setupMethods() {
        binding.stripeTop.setVisibility(View.GONE);
        cardInputWidget.setVisibility(View.GONE);
        binding.sumbitSubscribe.setVisibility(View.GONE);
        setupPaypal(new c_2(this, 5));
    }
}
