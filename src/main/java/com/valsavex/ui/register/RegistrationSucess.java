/*
 * Reuses the payment-status layout to confirm that an account was created: a fixed message goes in
 * the status line and the session user's e-mail in the second line.
 */
package com.valsavex.ui.register;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clicks.DialogClickListener;

import client.ApiClient;

import com.valsavex.R;

import injection.Injector;

/**
 * Shown once an account was created; its button opens the main screen in its place.
 */
public class RegistrationSucess extends AppCompatActivity {

    public ApiClient authManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // authManager is read below, so injection must come first.
        Injector.inject(this);
        setContentView(R.layout.activity_payment_status);
        ((TextView) findViewById(R.id.payment_status)).setText("Your account was created");
        ((TextView) findViewById(R.id.payment_id)).setText(authManager.getUser().getEmail());
        findViewById(R.id.btn_start_watching).setOnClickListener(new DialogClickListener(this, 10));
    }
}
