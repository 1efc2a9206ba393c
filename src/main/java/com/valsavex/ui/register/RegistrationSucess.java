package com.valsavex.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import client.ApiClient;

import com.valsavex.R;
import com.valsavex.ui.base.BaseActivity;

import injection.Injector;

/**
 * Shown once an account was created; its button opens the main screen in its place
 * (app.clicks.DialogClickListener kind 10 does the same).
 */
public class RegistrationSucess extends AppCompatActivity {

    public ApiClient authManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        setContentView(R.layout.activity_payment_status);
        ((TextView) findViewById(R.id.payment_status)).setText("Your account was created");
        ((TextView) findViewById(R.id.payment_id)).setText(authManager.getUser().getEmail());
        findViewById(R.id.btn_start_watching).setOnClickListener(v -> {
            startActivity(new Intent(this, BaseActivity.class));
            finish();
        });
    }
}
