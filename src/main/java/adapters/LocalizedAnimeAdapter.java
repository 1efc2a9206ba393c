package adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of animes in the user's language: a tap opens the anime's screen
 * (com.stripe.android.view.t_2 kind 6).
 */
public abstract class LocalizedAnimeAdapter extends RecyclerView.Adapter {
    public Context context;

    public final class LocalizedAnimeViewHolder {
        public final LocalizedAnimeAdapter adapter = LocalizedAnimeAdapter.this;
    }
}
