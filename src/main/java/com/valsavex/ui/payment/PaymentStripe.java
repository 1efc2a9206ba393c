package com.valsavex.ui.payment;

import android.view.View;

import app.clicks.ActionClickListener;

/**
 * The payment screen when Stripe is the default payment method: the card form only.
 * (NavigationClickListener kind 4 is this screen's card submit among the merged listeners.)
 */
public class PaymentStripe extends Payment {

    @Override
    public void setupMethods() {
        paypalButton.setVisibility(View.GONE);
        binding.sumbitSubscribe.setOnClickListener(new ActionClickListener(this, 3));
    }
}
