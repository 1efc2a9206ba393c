// Stand-in for Stripe's CountryTextInputLayout (the country field of a card form). Nothing is ever
// paid here: no card form runs, so a focus change on it changes nothing.
package com.stripe.android.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class CountryTextInputLayout extends LinearLayout {
    public CountryTextInputLayout(Context context) {
        super(context);
    }

    public static void c(CountryTextInputLayout layout, View field, boolean hasFocus) {
    }
}
