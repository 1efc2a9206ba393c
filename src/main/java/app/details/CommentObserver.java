package app.details;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import comments.CommentResponse;
import app.main.AppUtils;

/**
 * Observer for a comment sent from a serie's comments dialog (DialogClickListener 6). c hides the
 * keyboard, confirms, clears the field and loads the comments again, which the dialog's
 * CommentsObserver shows; a shows an error.
 */
public final class CommentObserver implements uj.j_2 {
    public final SerieDetailsActivity activity;
    public final EditText input;
    public final String id;
    public final RecyclerView list;

    public CommentObserver(SerieDetailsActivity activity, EditText input, String id, RecyclerView list) {
        this.activity = activity;
        this.input = input;
        this.id = id;
        this.list = list;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void a(@NotNull Throwable e) {
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.error));
    }

    @Override
    public void b(@NotNull vj.b_2 d) {
    }

    @Override
    public void c(@NotNull Object o) {
        CommentResponse val = (CommentResponse) o;
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
        input.setText((CharSequence) null);
        // id must be a decimal integer string, as the comments dialog parsed it.
        activity.viewModel.loadComments(Integer.parseInt(id));
    }
}
