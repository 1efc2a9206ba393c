/*
 * Serves as the observer of an episode's comments request: c casts the value to CommentsResponse
 * and binds it with the owning StreamAdHelper's adapter, context, settings and repository, while
 * the error, subscription and completion callbacks do nothing.
 */
package listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valsavex.R;

import org.jetbrains.annotations.NotNull;

import app.comments.CommentsResponse;
import app.ui.listeners.StreamAdHelper;
import uj.j_2;

/**
 * The episode comments dialog of an episode row (x_2), filled once the episode's comments arrive
 * (as the details pages' CommentsObserver does): the list, the empty view, the count, and the send
 * button, which posts the typed comment and, once it is sent, loads the comments again.
 */
public final class CommentsLoadedListener implements j_2<Object> {
    /**
     * Its outer helper supplies the comments adapter, context, settings, repository and auth
     * manager that c uses.
     */
    public final StreamAdHelper.AdDialogHandler owner;
    /** The same row, under the name the send button's SwitchingClickListener (0) reads. */
    public final StreamAdHelper.AdDialogHandler holder;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final TextView commentsCount;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final Integer episodeId;

    public CommentsLoadedListener(StreamAdHelper.AdDialogHandler owner, RecyclerView recyclerView, LinearLayout emptyLayout, TextView commentsCount, FloatingActionButton sendButton, EditText commentInput, Integer episodeId) {
        this.owner = owner;
        this.holder = owner;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.commentsCount = commentsCount;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
    }

    @Override
    public void c(Object value) {
        CommentsResponse response = (CommentsResponse) value;
        StreamAdHelper helper = owner.outer;
        helper.commentsAdapter.setData(response.getComments(), helper.context, helper.settings, helper.mediaRepository);
        recyclerView.setAdapter(helper.commentsAdapter);
        // Checked after setData, so the empty view follows the adapter's item count for this
        // response.
        if (helper.commentsAdapter.getItemCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        // Example: three comments give "3 " followed by the comments_size string.
        commentsCount.setText(response.getComments().size() + " " + helper.context.getString(R.string.comments_size));
        // The send listener is set anew on every c call, replacing the one set for the previous
        // response.
        sendButton.setOnClickListener(v -> {
            String comment = commentInput.getText().toString();
            // An empty input only shows the type_comment toast and sends nothing.
            if (TextUtils.isEmpty(comment)) {
                Toast.makeText(helper.context, R.string.type_comment, Toast.LENGTH_SHORT).show();
                return;
            }
            // The comment is posted under the episode id as a string; on failure the error's
            // message, or its toString when the message is null, is shown.
            helper.mediaRepository.addComment(comment, String.valueOf(episodeId)).i(lk.a_2.b).f(tj.b_2.a())
                    .subscribeWith(result -> {
                        Toast.makeText(helper.context, R.string.comment_sent, Toast.LENGTH_SHORT).show();
                        // Cleared only after the server accepted the comment, so a failed send
                        // keeps the typed text.
                        commentInput.setText("");
                        // The reload is given this same listener, so the fresh comments pass
                        // through c again; the access token is read at that moment.
                        helper.mediaRepository.getEpisodeComments(episodeId, helper.authManager.getToken().accessToken)
                                .i(lk.a_2.b).f(tj.b_2.a()).d(this);
                    }, error -> {
                        Toast.makeText(helper.context, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_SHORT).show();
                    });
        });
    }

    @Override
    public void a(Throwable error) {
    }

    @Override
    public void b(@NotNull vj.b_2 disposable) {
    }

    @Override
    public void onComplete() {
    }
}
