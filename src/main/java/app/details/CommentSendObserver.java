/*
 * Handles the result of posting a comment from the details screen. On success it hides the soft
 * keyboard, shows a confirmation toast, clears the text box, asks the view model to reload
 * comments for the id held in query and then observes the comment list so the RecyclerView can be
 * updated. On error it only shows an error toast, leaving the typed text in place.
 */
package app.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import comments.CommentResponse;
import app.ui.listeners.DetailsObserver;
import app.main.AppUtils;

/**
 * Observer for a comment submission. c confirms the comment, a shows an error; b and onComplete do
 * nothing.
 */
public final class CommentSendObserver implements uj.j_2 {
    public final MovieDetailsActivity activity;
    public final EditText input;
    public final String query;
    public final RecyclerView list;

    public CommentSendObserver(MovieDetailsActivity activity, EditText input2, String query, RecyclerView list2) {
        this.activity = activity;
        this.input = input2;
        this.query = query;
        this.list = list2;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void a(@NotNull Throwable e) {
        AppUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.error));
    }

    @Override
    public void b(@NotNull vj.b_2 d) {
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void c(@NotNull Object o) {
        CommentResponse val = (CommentResponse) o;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        // getCurrentFocus returns null when no view holds focus; the keyboard is only hidden when
        // there is a focused view whose window token can be used.
        View view = movieDetailsActivity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) movieDetailsActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        AppUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.comment_sent));
        // Setting null text empties the box so the sent comment is not left behind.
        this.input.setText((CharSequence) null);
        // query must be a decimal integer string: "42" reloads comments for 42, while a
        // non-numeric value makes parseInt throw NumberFormatException before the observer is
        // added.
        this.activity.viewModel.refreshComments(Integer.parseInt(this.query));
        // Each successful send adds another observer to the comments LiveData, tied to the
        // activity's lifecycle, with mode 1 passed to DetailsObserver.
        this.activity.viewModel.comments.observe(this.activity, new DetailsObserver(this, this.list, 1));
    }
}
