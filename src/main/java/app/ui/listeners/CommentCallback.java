package app.ui.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;

import org.jetbrains.annotations.NotNull;

import listeners.CommentsLoadedListener;

/**
 * Observer for a comment posted from an episode's comments dialog (SwitchingClickListener 0): once
 * it is sent, confirms, clears the field and loads the episode's comments again into the dialog
 * (parent shows them). parent.holder.helper and recyclerView are what MessageListObserver reads.
 */
public final class CommentCallback implements uj.j_2 {
    public final CommentsLoadedListener parent;
    public final EditText input;
    public final Integer mediaId;
    public final RecyclerView recyclerView;

    public CommentCallback(CommentsLoadedListener parent, EditText input, Integer mediaId, RecyclerView recyclerView) {
        this.parent = parent;
        this.input = input;
        this.mediaId = mediaId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void a(@NotNull Throwable e) {
        Toast.makeText(parent.holder.outer.context, R.string.error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(@NotNull vj.b_2 d) {
    }

    @Override
    public void c(@NotNull Object o) {
        StreamAdHelper helper = parent.holder.outer;
        Toast.makeText(helper.context, R.string.comment_sent, Toast.LENGTH_SHORT).show();
        input.setText("");
        helper.mediaRepository.getEpisodeComments(mediaId, helper.authManager.getToken().accessToken)
                .i(lk.a_2.b).f(tj.b_2.a()).d(parent);
    }
}
