/*
 * Routes focus changes by the int `a`: 0 goes to the CardFormView handler and any other value to
 * the CountryTextInputLayout handler. Each receives the layout held in `c`, the view and the focus
 * flag.
 */
package com.stripe.android.view;

import android.view.View;
import android.widget.LinearLayout;

public final class e_2 implements View.OnFocusChangeListener {
    public final LinearLayout c;
    public final int a;

    public e_2(LinearLayout layout, int type) {
        this.a = type;
        this.c = layout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.a) {
            case 0:
                CardFormView.a((CardFormView) this.c, view, hasFocus);
                return;
            default:
                CountryTextInputLayout.c((CountryTextInputLayout) this.c, view, hasFocus);
                return;
        }
    }
}
