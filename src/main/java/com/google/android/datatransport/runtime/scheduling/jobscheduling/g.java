package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import ui.events.CommentAdapter;

/**
 * The comment list's delete listener of a serie's comments dialog (kind 5, com.stripe.android.view.t_2):
 * once a comment is deleted the serie's comments load again, and the dialog's observer shows them.
 */
public final class g implements CommentAdapter.OnDeleteListener {
    public final int a;
    public final Object c;
    public final Object d;

    public g(Object first, Object second, int kind) {
        a = kind;
        c = first;
        d = second;
    }

    @Override
    public final void onDeleted() {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.c;
        String id = (String) this.d;
        serieDetailsActivity.viewModel.loadComments(Integer.parseInt(id));
    }
}
