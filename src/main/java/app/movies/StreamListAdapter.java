package app.movies;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.main.AppUtils;
import streams.StreamSource;

/**
 * A title's list of stream sources: the server picked in a row's dialog plays in the app's player
 * (DialogClickListener kind 4).
 */
public abstract class StreamListAdapter extends RecyclerView.Adapter {
    public Context context;

    public final class StreamViewHolder {
        public final StreamListAdapter outer = StreamListAdapter.this;

        /** Plays the link of the source in the built-in player (the source gives its User-Agent). */
        public void playStream(StreamSource source, String url) {
            AppUtils.startPlayer(outer.context, url, source, source);
        }
    }
}
