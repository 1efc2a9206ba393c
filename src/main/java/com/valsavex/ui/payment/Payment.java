package com.valsavex.ui.payment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import api.Resource;

import app.clicks.ActionClickListener;
import app.databinding.PaymentFormBinding;
import app.main.ApiConfig;
import app.main.AppUtils;

import client.ApiClient;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;
import com.valsavex.R;
import com.valsavex.data.model.plans.Plan;
import com.valsavex.ui.splash.SplashActivity;
import com.valsavex.ui.viewmodels.LoginViewModel;

import injection.Injector;

import model.LoginAction;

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
        setupPaypal();
    }

    public void setupPaypal() {
        paypalButton.setup(
                approval -> {
                    loader.setVisibility(View.VISIBLE);
                    loginViewModel.loginWithPaypal(null, authManager.getUser().getEmail(), "paypal", approval.getOrderId())
                            .observe(this, result -> onPaymentResult((Resource<LoginAction>) result));
                },
                () -> AppUtils.showToast(this, "Payment cancelled"),
                errorInfo -> onPaymentResult(Resource.error(errorInfo.getReason(), null)));
    }

    /** Subscribes the user to the plan with the card's payment method. */
    public void subscribe(String paymentMethodId) {
        loginViewModel.subscribeStripe(authManager.getToken().accessToken, paymentMethodId, plan.getId())
                .observe(this, this::onPaymentResult);
    }

    /**
     * What com.stripe.android.stripe3ds2.views.d_2 kind 7 does with the answer: the success
     * dialog, or the form again with the payment error dialog.
     */
    public void onPaymentResult(Resource<LoginAction> resource) {
        if (resource.status == Resource.Status.SUCCESS) {
            formContainer.setVisibility(View.GONE);
            loader.setVisibility(View.GONE);
            Dialog dialog = dialog(R.layout.dialog_success_payment, false);
            View.OnClickListener restart = v -> {
                startActivity(new Intent(this, SplashActivity.class));
                finish();
            };
            dialog.findViewById(R.id.btn_start_watching).setOnClickListener(restart);
            dialog.findViewById(R.id.bt_close).setOnClickListener(restart);
        } else {
            formContainer.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
            Dialog dialog = dialog(R.layout.dialog_error_payment, true);
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(v -> dialog.dismiss());
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        }
    }

    public Dialog dialog(int layout, boolean cancelable) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(params);
        return dialog;
    }
}
