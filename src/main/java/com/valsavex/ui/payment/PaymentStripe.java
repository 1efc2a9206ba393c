package com.valsavex.ui.payment;

import android.view.View;

import app.clicks.NavigationClickListener;

/**
 * The payment screen when Stripe is the default payment method: the card form only, submitted
 * by NavigationClickListener kind 4.
 */
public class PaymentStripe extends Payment {

    @Override
    public void setupMethods() {
        paypalButton.setVisibility(View.GONE);
        binding.sumbitSubscribe.setOnClickListener(new NavigationClickListener(this, 4));
    }
}
