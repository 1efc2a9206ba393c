package com.valsavex.ui.payment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clicks.ClickRouter;

import com.valsavex.R;

/**
 * A payment's outcome: its status and id (the extras "payment_status" and "payment_id"); the
 * button restarts the app from the splash screen.
 */
public class PaymentDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_status);
        ((TextView) findViewById(R.id.payment_status)).setText(getIntent().getStringExtra("payment_status"));
        ((TextView) findViewById(R.id.payment_id)).setText(getIntent().getStringExtra("payment_id"));
        findViewById(R.id.btn_start_watching).setOnClickListener(new ClickRouter(this, this instanceof PaymentSuccess ? 7 : 6));
    }
}
