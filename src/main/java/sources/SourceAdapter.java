package sources;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A title's list of stream sources: a row's link plays in the built-in player with the title and
 * poster the list was made for (com.stripe.android.view.c_2 kind 5).
 */
public abstract class SourceAdapter extends RecyclerView.Adapter {
    public Context context;
    public String title;
    public String posterUrl;

    public final class SourceViewHolder {
        public final SourceAdapter adapter = SourceAdapter.this;
    }
}
