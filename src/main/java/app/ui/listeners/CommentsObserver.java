/*
 * Refreshes the comments panel of the anime details screen each time a comments response is
 * emitted. It hands the list to the activity's shared comments adapter, reattaches that adapter
 * and toggles the empty view. It then updates the count label and installs a new send listener.
 * The views and the media id are captured once at construction and reused on every emission.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import ads.AdSource;

import java.util.List;

public final class CommentsObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyLayout;
    public final TextView commentsCount;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton sendButton;
    public final EditText commentInput;
    /**
     * Not used for loading; it is forwarded unchanged to each new CommentSendListener.
     */
    public final String mediaId;

    public CommentsObserver(AnimeDetailsActivity animeDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton, EditText editText, String str) {
        this.activity = animeDetailsActivity;
        this.recyclerView = recyclerView;
        this.emptyLayout = linearLayout;
        this.commentsCount = textView;
        this.sendButton = floatingActionButton;
        this.commentInput = editText;
        this.mediaId = str;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        RecyclerView recyclerView = this.recyclerView;
        LinearLayout linearLayout = this.emptyLayout;
        TextView textView = this.commentsCount;
        com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton = this.sendButton;
        EditText editText = this.commentInput;
        String str = this.mediaId;
        // The emission must be non-null, because getComments is called on it without a check.
        AdSource myDBResponse = (AdSource) obj;
        List data = myDBResponse.getComments();
        // setData also receives the activity, the auth manager and the repository, so the adapter
        // is rebound with the current collaborators on every emission.
        animeDetailsActivity.commentsAdapter.setData(data, animeDetailsActivity, animeDetailsActivity.authManager, animeDetailsActivity.mediaRepository);
        recyclerView.setAdapter(animeDetailsActivity.commentsAdapter);
        // The empty layout follows the adapter's count after setData, not the raw list.
        if (animeDetailsActivity.commentsAdapter.getItemCount() == 0) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        // The label uses the raw list size: with 4 comments it reads "4 " followed by the
        // comments_size string.
        textView.setText(myDBResponse.getComments().size() + " " + animeDetailsActivity.getString(R.string.comments_size));
        // setOnClickListener replaces the previous listener, so only the one built from the latest
        // emission handles taps.
        floatingActionButton.setOnClickListener(new CommentSendListener(animeDetailsActivity, editText, str, recyclerView, 0));
    }
}
