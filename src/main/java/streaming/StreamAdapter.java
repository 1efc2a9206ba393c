package streaming;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import client.ApiClient;

import app.managers.SessionManager;

/**
 * A live stream's list of sources: a tap on one plays it with the app's settings and the user's
 * session (ItemClickListener kind 7).
 */
public abstract class StreamAdapter extends RecyclerView.Adapter {
    public Context context;
    public ApiClient settingsManager;
    public SessionManager authManager;

    public final class StreamViewHolder {
        public final StreamAdapter outer = StreamAdapter.this;
    }
}
