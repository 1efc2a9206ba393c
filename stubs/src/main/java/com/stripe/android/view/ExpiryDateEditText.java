// Stand-in for Stripe's ExpiryDateEditText (the expiry field of a card form). Nothing is ever paid
// here: no card form runs, so a focus change on it changes nothing.
package com.stripe.android.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class ExpiryDateEditText extends EditText {
    public ExpiryDateEditText(Context context) {
        super(context);
    }

    public static void c(ExpiryDateEditText field, View view, boolean hasFocus) {
    }
}
