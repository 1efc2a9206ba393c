/*
 * Observer that redraws the comments dialog for each value it receives. It hands the list to the
 * activity's shared adapter, sets the adapter again, switches the empty view, writes the count and
 * sets the send button's listener again. Each click reads the input at that moment and posts it
 * for mediaId on the IO scheduler.
 */
package details;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valsavex.R;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import app.comments.CommentsResponse;
import app.details.CommentSendObserver;
import cast.CastSessionManager;
import schedulers.IoScheduler;

/**
 * The movie page's comments dialog, refilled on every emission of the view model's comments (as
 * the anime page's CommentsObserver does): the list, the empty view, the count, and the send
 * button, which posts the typed comment; CommentSendObserver takes the answer.
 */
public final class CommentsObserver implements Observer<Object> {
    public final MovieDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final TextView commentsCount;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final String mediaId;

    public CommentsObserver(MovieDetailsActivity activity, RecyclerView recyclerView, LinearLayout emptyLayout, TextView commentsCount, FloatingActionButton sendButton, EditText commentInput, String mediaId) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.commentsCount = commentsCount;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
    }

    @Override
    public void onChanged(Object value) {
        // The cast assumes the observed data holds a CommentsResponse; any other type throws
        // ClassCastException.
        CommentsResponse response = (CommentsResponse) value;
        activity.commentsAdapter.setData(response.getComments(), activity, activity.authManager, activity.mediaRepository);
        // The adapter is set again on each value so the list shows the data just passed to
        // setData.
        recyclerView.setAdapter(activity.commentsAdapter);
        // Checked after setData so it follows the new data: zero items shows the empty layout, and
        // one or more hides it.
        if (activity.commentsAdapter.getItemCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        // The count comes from the response list; for example, three comments give "3 " followed
        // by the comments_size string.
        commentsCount.setText(response.getComments().size() + " " + activity.getString(R.string.comments_size));
        // The listener is replaced on each value, so one click sends one request;
        // CommentSendObserver gets the answer along with the input and list to update.
        sendButton.setOnClickListener(v -> CastSessionManager.applySchedulers(activity.mediaRepository.addComment(commentInput.getText().toString(), mediaId)
                .subscribeOn(IoScheduler.IO)).d(new CommentSendObserver(activity, commentInput, mediaId, recyclerView)));
    }
}
