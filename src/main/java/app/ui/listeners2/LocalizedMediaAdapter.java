/*
 * Binds a list of media items into movie-card rows, one card per item. Each bind shows the
 * optional label and picks a title and click and long-click handlers by media type. It then sets
 * the new-episodes and premium badges, fills the star bar from the vote average, loads the poster
 * and writes the genre text. The context and items fields are set from outside before any bind; a
 * null list gives no rows.
 */
package app.ui.listeners2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.DialogClickRouter;
import app.databinding.ItemMovieBinding;
import app.main.AppUtils;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class LocalizedMediaAdapter
extends RecyclerView.Adapter<LocalizedMediaAdapter.LocalizedMediaViewHolder> {
    public Context context;
    /**
     * May be null; getItemCount then reports 0, so no bind runs.
     */
    public List<Media> items;

    @Override
    public final void onBindViewHolder(LocalizedMediaViewHolder localizedMediaViewHolder, int n2) {
        Media media = this.items.get(n2);
        // In a right-to-left locale, the label that later holds the genre name gets the mirrored
        // background.
        if (AppUtils.isRtl(Locale.getDefault())) {
            localizedMediaViewHolder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        if (media.getLabel() != null) {
            localizedMediaViewHolder.binding.durationText.setVisibility(View.VISIBLE);
            localizedMediaViewHolder.binding.durationText.setText(media.getLabel());
        } else {
            // An item without a label hides the label view.
            localizedMediaViewHolder.binding.durationText.setVisibility(View.GONE);
        }
        String string2 = media.getType();
        // An item with no type throws NullPointerException here and is not bound.
        Objects.requireNonNull(string2);
        int typeIndex = -1;
        // The hash code picks a case quickly and equals rules out collisions. An unknown type
        // keeps -1 and reaches the default case, which sets no title or listeners.
        switch (string2.hashCode()) {
            default: {
                break;
            }
            case 109326716: {
                if (!string2.equals("serie")) break;
                typeIndex = 2;
                break;
            }
            case 104087344: {
                if (!string2.equals("movie")) break;
                typeIndex = 1;
                break;
            }
            case 92962932: {
                if (!string2.equals("anime")) break;
                typeIndex = 0;
                break;
            }
        }
        // Hidden first because rows are recycled; only series and anime with a new-episodes flag
        // of exactly 1 turn it back on.
        localizedMediaViewHolder.binding.infoLayout.setVisibility(View.GONE);
        switch (typeIndex) {
            default: {
                break;
            }
            case 2: {
                localizedMediaViewHolder.binding.genreText.setText(media.getName());
                localizedMediaViewHolder.binding.rootLayout.setOnLongClickListener(new SerieLongClickListenerAlt(localizedMediaViewHolder, media, 0));
                localizedMediaViewHolder.binding.rootLayout.setOnClickListener(new DialogClickRouter(localizedMediaViewHolder, media,4));
                if (media.getNewEpisodes() != 1) break;
                localizedMediaViewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                localizedMediaViewHolder.binding.rootLayout.setOnLongClickListener(new MovieLongClickListenerAlt(localizedMediaViewHolder, media, 0));
                localizedMediaViewHolder.binding.rootLayout.setOnClickListener(new com.stripe.android.view.t_2(localizedMediaViewHolder, media, 5));
                localizedMediaViewHolder.binding.genreText.setText(media.getTitle());
                break;
            }
            case 0: {
                localizedMediaViewHolder.binding.genreText.setText(media.getName());
                localizedMediaViewHolder.binding.rootLayout.setOnLongClickListener(new AnimeLongClickListenerAlt(localizedMediaViewHolder, media, 1));
                localizedMediaViewHolder.binding.rootLayout.setOnClickListener(new com.stripe.android.view.u_2(localizedMediaViewHolder, media,4));
                if (media.getNewEpisodes() != 1) break;
                localizedMediaViewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
            }
        }
        // A premium flag of exactly 1 shows the yearText badge; any other value hides it.
        if (media.getPremium() == 1) {
            localizedMediaViewHolder.binding.yearText.setVisibility(View.VISIBLE);
        } else {
            localizedMediaViewHolder.binding.yearText.setVisibility(View.GONE);
        }
        // Halves the vote average for the star bar, so 7.4 shows as 3.7 stars, while the text
        // below keeps the raw 7.4.
        localizedMediaViewHolder.binding.ratingBar.setRating(media.getVoteAverage() / 2.0f);
        localizedMediaViewHolder.binding.summaryText.setText(String.valueOf(media.getVoteAverage()));
        Context context = this.context;
        AppUtils.loadImage(context, localizedMediaViewHolder.binding.movieImage, media.getPosterPath());
        // Cleared so an item without genres shows nothing. Each loop pass overwrites it, so genres
        // Action then Drama leave only Drama.
        localizedMediaViewHolder.binding.titleText.setText("");
        Iterator<Genre> iterator = media.getGenres().iterator();
        while (iterator.hasNext()) {
            localizedMediaViewHolder.binding.titleText.setText(iterator.next().getName());
        }
    }

    @Override
    public final LocalizedMediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int n2) {
        return new LocalizedMediaViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final int getItemCount() {
        List<Media> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final class LocalizedMediaViewHolder
    extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemMovieBinding binding;
        // the adapter that created this holder (its listeners read it as adapter or outer)
        public final LocalizedMediaAdapter adapter = LocalizedMediaAdapter.this;
        public final LocalizedMediaAdapter outer = LocalizedMediaAdapter.this;

        /**
         * Keeps the binding so onBindViewHolder can reach the row's views directly.
         */
        public LocalizedMediaViewHolder(ItemMovieBinding itemMovieBinding) {
            super(itemMovieBinding.getRoot());
            this.binding = itemMovieBinding;
        }
    }
}
