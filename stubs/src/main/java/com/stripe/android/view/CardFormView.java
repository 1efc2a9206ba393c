// Stand-in for Stripe's CardFormView (a card entry form). Nothing is ever paid here: no card form
// runs, so a focus change on it changes nothing.
package com.stripe.android.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class CardFormView extends LinearLayout {
    public CardFormView(Context context) {
        super(context);
    }

    public static void a(CardFormView view, View field, boolean hasFocus) {
    }
}
