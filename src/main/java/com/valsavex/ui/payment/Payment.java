package com.valsavex.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import api.Resource;

import app.clicks.ActionClickListener;
import app.databinding.PaymentFormBinding;
import app.main.ApiConfig;
import app.main.AppUtils;

import client.ApiClient;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.stripe.android.Stripe;
import com.stripe.android.stripe3ds2.views.d_2;
import com.stripe.android.view.CardInputWidget;
import com.valsavex.R;
import com.valsavex.data.model.plans.Plan;
import com.valsavex.ui.viewmodels.LoginViewModel;

import injection.Injector;

/**
 * The payment screen of a plan (the extra "payment") when every payment method is offered: a
 * card through Stripe (ActionClickListener kind 3) or PayPal. A paid subscription shows the
 * success dialog, whose button restarts the app from the splash screen; a refused payment brings
 * the form back with the payment error dialog.
 */
public class Payment extends AppCompatActivity {

    public PaymentFormBinding binding;
    public ApiClient authManager;
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel loginViewModel;

    public Plan plan;
    public Stripe stripe;
    public CardInputWidget cardInputWidget;
    public PayPalButton paypalButton;
    public View formContainer;
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_form);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        plan = (Plan) getIntent().getSerializableExtra("payment");
        stripe = new Stripe(getApplicationContext(), ApiConfig.apiKey);
        cardInputWidget = binding.cardInputWidget;
        paypalButton = binding.paypalMethod;
        formContainer = binding.getRoot().findViewById(R.id.form_container);
        loader = binding.loader;
        loader.setVisibility(View.GONE);
        setupMethods();
    }

    /** The card form and the PayPal button, as this screen offers them. */
    public void setupMethods() {
        binding.sumbitSubscribe.setOnClickListener(new ActionClickListener(this, 3));
        setupPaypal(new d_2(this, 7));
    }

    /** The PayPal button; the payment's answer goes to the screen's observer. */
    public void setupPaypal(Observer answer) {
        paypalButton.setup(
                approval -> {
                    loader.setVisibility(View.VISIBLE);
                    loginViewModel.loginWithPaypal(null, authManager.getUser().getEmail(), "paypal", approval.getOrderId())
                            .observe(this, answer);
                },
                () -> AppUtils.showToast(this, "Payment cancelled"),
                errorInfo -> answer.onChanged(Resource.error(errorInfo.getReason(), null)));
    }

    /** Subscribes the user to the plan with the card's payment method. */
    public void subscribe(String paymentMethodId) {
        loginViewModel.subscribeStripe(authManager.getToken().accessToken, paymentMethodId, plan.getId())
                .observe(this, new d_2(this, 7));
    }
}
