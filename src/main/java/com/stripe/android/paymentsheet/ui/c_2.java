package com.stripe.android.paymentsheet.ui;

import android.view.View;

import com.valsavex.ui.moviedetails.MovieDetailsActivity;

/**
 * The app's click listeners merged under this name, chosen by kind: 4 is the movie page's resume
 * button, which plays the movie again through the page's play button (and so through its play
 * gate).
 */
public final class c_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((MovieDetailsActivity) owner).binding.playButton.performClick();
                break;
            default:
                break;
        }
    }
}
