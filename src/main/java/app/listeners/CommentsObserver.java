/*
 * Fills the comments section whenever the observed value changes. The value must be a
 * CommentsResponse. Each change hands the comment list to the activity's shared adapter,
 * reattaches that adapter, toggles the empty view, writes the count text and installs a fresh
 * send-button listener bound to this serie id.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valsavex.R;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import androidx.lifecycle.Observer;
import app.comments.CommentsResponse;
import app.ui.listeners.DialogClickListener;

public final class CommentsObserver implements Observer {
    public final EditText commentInput;
    public final LinearLayout emptyView;
    public final FloatingActionButton sendButton;
    public final TextView countText;
    public final SerieDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final String serieId;
    @Override
    public final void onChanged(Object obj) {
        CommentsResponse commentsResponse = (CommentsResponse) obj;
        // The adapter is the activity's shared instance, so each change replaces its data instead
        // of creating a new adapter; it also receives the activity's playback prefs and media
        // repository.
        activity.commentAdapter.setData(commentsResponse.getComments(), activity, activity.playbackPrefs, activity.mediaRepository);
        recyclerView.setAdapter(activity.commentAdapter);
        // The empty view follows the adapter's item count after setData, so it shows only when the
        // adapter holds no rows.
        if (activity.commentAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The count comes from the response list size, not from the adapter: 3 comments give "3 "
        // followed by the comments_size string.
        countText.setText(commentsResponse.getComments().size() + " " + activity.getString(R.string.comments_size));
        // Each change sets a new listener, which replaces the previous one, so the send button
        // always uses the latest recycler view and serie id.
        sendButton.setOnClickListener(new DialogClickListener(activity, commentInput, serieId, recyclerView, 6));
    }
    public CommentsObserver(SerieDetailsActivity serieDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
        this.activity = serieDetailsActivity;
        this.recyclerView = recyclerView;
        this.emptyView = linearLayout;
        this.countText = textView;
        this.sendButton = floatingActionButton;
        this.commentInput = editText;
        this.serieId = str;
    }
}
