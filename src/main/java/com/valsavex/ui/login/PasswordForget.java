/*
 * Collects an e-mail address and asks LoginViewModel for a password reset. onCreate injects first,
 * builds the ViewModel, binds the form, token and loader views, and wires both buttons. sendReset
 * validates the trimmed address, swaps the form for the loader and hands the request's result to
 * an observer tied to this activity.
 */
package com.valsavex.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.ActionClickListener;

import com.stripe.android.view.b_2;
import com.valsavex.R;
import com.valsavex.ui.viewmodels.LoginViewModel;

import injection.Injector;

/**
 * The password-reset request: the server mails a reset link to the address entered. Once it has,
 * the e-mail form (emailForget) gives way to tokenEnter, whose button leads back to login
 * (ActionClickListener kind 2).
 */
public class PasswordForget extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel loginViewModel;

    public EditText email;
    public View emailForget;
    public View tokenEnter;
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the ViewModelProvider below reads viewModelFactory.
        Injector.inject(this);
        setContentView(R.layout.activity_password_forget);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        email = findViewById(R.id.tv_email);
        emailForget = findViewById(R.id.email_forget);
        tokenEnter = findViewById(R.id.token_enter);
        loader = findViewById(R.id.loader);
        findViewById(R.id.btn_send_reset).setOnClickListener(v -> sendReset());
        findViewById(R.id.go_to_login).setOnClickListener(new ActionClickListener(this, 2));
    }

    public void sendReset() {
        String mail = email.getText().toString().trim();
        // Input that is blank or only spaces, such as "   ", trims to empty. The field then shows
        // an error, no request is sent and the form stays visible.
        if (mail.isEmpty()) {
            email.setError("E-mail");
            return;
        }
        emailForget.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // The observer is bound to this activity's lifecycle, so it stops receiving the result
        // once the activity is destroyed.
        loginViewModel.resetPassword(mail).observe(this, new b_2(this, 6));
    }
}
