package com.stripe.android.paymentsheet;

import android.view.View;

import ui.browse.GenresFragment;

/**
 * The genres screen's filter button (kind 1): the button gives way to the genre spinner, which
 * opens its list of genres.
 */
public final class c_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public c_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void onClick(View view) {
        GenresFragment fragment = (GenresFragment) b;
        fragment.binding.filterButton.setVisibility(View.GONE);
        fragment.binding.planetsSpinner.setVisibility(View.VISIBLE);
        fragment.binding.planetsSpinner.performClick();
    }
}
