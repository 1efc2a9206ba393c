package observers;

import androidx.lifecycle.Observer;

import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import app.comments.CommentsResponse;

/**
 * The movie page's observers merged under this name, chosen by kind: 1 refills the open comments
 * dialog's list once a comment was deleted and the comments were loaded again.
 */
public final class MovieDetailsObserver implements Observer<Object> {
    public final MovieDetailsActivity activity;
    public final int kind;

    public MovieDetailsObserver(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                CommentsResponse response = (CommentsResponse) value;
                activity.commentsAdapter.setData(response.getComments(), activity, activity.authManager, activity.mediaRepository);
                activity.commentsAdapter.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
    }
}
