package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.main.AppUtils;
import comments.CommentResponse;

/**
 * Observer for a comment sent from an anime's comments (CommentSendListener 0). c hides the
 * keyboard, confirms and clears the field, as the serie's CommentObserver does. The anime's view
 * model keeps no comments to load again, so the list stays as it was. a shows an error.
 */
public final class CommentReplyCallback implements uj.j_2 {
    public final AnimeDetailsActivity activity;
    public final EditText input;
    public final String id;
    public final RecyclerView list;

    public CommentReplyCallback(AnimeDetailsActivity activity, EditText input, String id, RecyclerView list) {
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
    }
}
