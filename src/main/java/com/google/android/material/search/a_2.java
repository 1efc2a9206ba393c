package com.google.android.material.search;

import android.view.View;

import com.valsavex.ui.moviedetails.MovieDetailsActivity;

/**
 * The app's click listeners merged under this name, chosen by kind: 6 is the movie page's back
 * button, which leaves the page.
 */
public final class a_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                ((MovieDetailsActivity) owner).onBackPressed();
                break;
            default:
                break;
        }
    }
}
