/*
 * Handles the result of sending a comment. On success, c toasts, empties the input and requests
 * the episode's comments again by id with the current access token, then puts them in the comments
 * adapter and sets that adapter on the list. On failure, a toasts a generic error. The handler's
 * outer helper supplies the context, repository, auth, settings and adapter.
 */
package app.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;

import org.jetbrains.annotations.NotNull;

import app.ui.listeners.StreamAdHelper;
import comments.CommentResponse;

/**
 * Observer for a comment sent on an episode (DialogChoiceClickListener 5). c confirms, clears the
 * field and loads the episode's comments into the list again; a shows an error.
 */
public final class CommentAddedObserver implements uj.j_2<CommentResponse> {
    public final StreamAdHelper.AdDialogHandler handler;
    public final EditText input;
    public final Integer id;
    public final RecyclerView list;

    public CommentAddedObserver(StreamAdHelper.AdDialogHandler handler, EditText input, Integer id, RecyclerView list) {
        this.handler = handler;
        this.input = input;
        this.id = id;
        this.list = list;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void a(@NotNull Throwable e) {
        Toast.makeText(handler.outer.context, R.string.error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(@NotNull vj.b_2 d) {
    }

    @Override
    public void c(@NotNull CommentResponse response) {
        StreamAdHelper helper = handler.outer;
        Toast.makeText(helper.context, R.string.comment_sent, Toast.LENGTH_SHORT).show();
        input.setText(null);
        // The reloaded comments replace the adapter's data as a whole. A failed reload is ignored:
        // the old list stays and no message is shown.
        helper.mediaRepository.getEpisodeComments(id, helper.authManager.getToken().accessToken)
                .i(lk.a_2.b).f(tj.b_2.a())
                .subscribeWith(comments -> {
                    helper.commentsAdapter.setData(comments.getComments(), helper.context, helper.settings, helper.mediaRepository);
                    // The adapter is set again after its data changes, so the list shows it even
                    // if it held another adapter before.
                    list.setAdapter(helper.commentsAdapter);
                }, error -> {
                });
    }
}
