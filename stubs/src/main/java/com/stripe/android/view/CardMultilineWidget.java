// Stand-in for Stripe's CardMultilineWidget (a card entry widget). Nothing is ever paid here: no
// card form runs, so a focus change on it changes nothing.
package com.stripe.android.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class CardMultilineWidget extends LinearLayout {
    public CardMultilineWidget(Context context) {
        super(context);
    }

    public static void a(CardMultilineWidget widget, View field, boolean hasFocus) {
    }

    public static void d(CardMultilineWidget widget, View field, boolean hasFocus) {
    }
}
