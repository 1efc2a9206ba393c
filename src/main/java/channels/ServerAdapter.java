package channels;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of live channels: a row opens the channel's streaming page
 * (com.stripe.android.view.c_2 kind 12).
 */
public abstract class ServerAdapter extends RecyclerView.Adapter {
    public Context context;

    public final class ServerViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ServerAdapter adapter = ServerAdapter.this;
    }
}
