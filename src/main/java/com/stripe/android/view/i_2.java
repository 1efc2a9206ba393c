/*
 * Forwards focus changes by the int `a`: 0 calls the CardMultilineWidget handler and any other
 * value the ExpiryDateEditText handler. Each gets the held view `c`, the focused view and the
 * focus flag.
 */
package com.stripe.android.view;

import android.view.View;

public final class i_2 implements View.OnFocusChangeListener {
    public final View c;

    public i_2(View view, int type) {
        this.a = type;
        this.c = view;
    }

    public final int a;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.a) {
            case 0:
                CardMultilineWidget.a((CardMultilineWidget) this.c, view, hasFocus);
                return;
            default:
                ExpiryDateEditText.c((ExpiryDateEditText) this.c, view, hasFocus);
                return;
        }
    }
}
