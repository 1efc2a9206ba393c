/*
 * Collects an e-mail and password and sends them to the login view model's e-mail login with the
 * type "register". onRegisterResult handles each answer. Only a success that carries a user opens
 * the confirmation screen. Anything else brings the form back with the answer's message. The login
 * link switches to LoginActivity and closes this screen.
 */
package com.valsavex.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import api.Resource;

import app.main.AppUtils;

import client.ApiClient;

import com.valsavex.R;
import com.valsavex.ui.login.LoginActivity;
import com.valsavex.ui.viewmodels.LoginViewModel;

import injection.Injector;

import model.LoginAction;

/**
 * Account creation: the server's e-mail login with the type "register" creates the account and
 * signs it in; the new user is kept in the session and RegistrationSucess shows.
 */
public class RegisterActivity extends AppCompatActivity {

    public ApiClient authManager;
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel loginViewModel;

    public EditText email;
    public EditText password;
    public View formContainer;
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        setContentView(R.layout.activity_register);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        email = findViewById(R.id.tv_email);
        password = findViewById(R.id.tv_password);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        findViewById(R.id.btn_register).setOnClickListener(v -> register());
        findViewById(R.id.go_to_login).setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing keeps the back button from returning to registration.
            finish();
        });
    }

    public void register() {
        String mail = email.getText().toString().trim();
        String pass = password.getText().toString();
        // A blank field stops here, before any request, and the form stays visible.
        if (mail.isEmpty() || pass.isEmpty()) {
            AppUtils.showToast(this, "Please enter your e-mail and password");
            return;
        }
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // The password is passed before the e-mail, and the last two arguments are null.
        loginViewModel.loginWithEmail(pass, mail, "register", null, null).observe(this, this::onRegisterResult);
    }

    public void onRegisterResult(Resource<LoginAction> resource) {
        // A success with null data is handled like a failure, so the form returns instead of
        // opening the next screen.
        if (resource.status == Resource.Status.SUCCESS && resource.data != null) {
            authManager.setUser(resource.data);
            startActivity(new Intent(this, RegistrationSucess.class));
            finish();
        } else {
            loader.setVisibility(View.GONE);
            formContainer.setVisibility(View.VISIBLE);
            AppUtils.showToast(this, resource.message);
        }
    }
}
