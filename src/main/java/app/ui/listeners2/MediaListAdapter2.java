/*
 * Binds media items into movie-card rows. For each item it shows the optional label and chooses a
 * title and click and long-click handlers from the media type. It also sets the new-episodes and
 * premium badges, a half-scale star rating with the raw score as text, the poster and the genre
 * text. Callers set context and items before binding; a null list yields no rows.
 */
package app.ui.listeners2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ActionClickListener;
import app.clicks.ActionClickListener2;
import app.databinding.ItemMovieBinding;
import app.main.AppUtils;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MediaListAdapter2
extends RecyclerView.Adapter<MediaListAdapter2.MediaViewHolder> {
    public Context context;
    /**
     * May be null; getItemCount then returns 0.
     */
    public List<Media> items;

    @Override
    public final void onBindViewHolder(MediaViewHolder mediaViewHolder, int n2) {
        Media media = this.items.get(n2);
        if (media.getLabel() != null) {
            mediaViewHolder.binding.durationText.setVisibility(View.VISIBLE);
            mediaViewHolder.binding.durationText.setText(media.getLabel());
        } else {
            // An item without a label hides the label view instead of showing empty text.
            mediaViewHolder.binding.durationText.setVisibility(View.GONE);
        }
        String string2 = media.getType();
        // A null type throws NullPointerException here, so the row is never bound.
        Objects.requireNonNull(string2);
        int typeIndex = -1;
        // There is no default case: a hash match still needs equals, and any unmatched type keeps
        // -1, so the next switch binds no title or listeners.
        switch (string2.hashCode()) {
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
        // Reset on every bind because recycled rows could still show a badge from an earlier item.
        mediaViewHolder.binding.infoLayout.setVisibility(View.GONE);
        switch (typeIndex) {
            default: {
                break;
            }
            case 2: {
                mediaViewHolder.binding.genreText.setText(media.getName());
                mediaViewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickHandler(mediaViewHolder, media, 1));
                mediaViewHolder.binding.rootLayout.setOnClickListener(new com.stripe.android.stripe3ds2.views.a_2(mediaViewHolder, media, 5));
                // Only a flag of exactly 1 shows the new-episodes badge.
                if (media.getNewEpisodes() != 1) break;
                mediaViewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                mediaViewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener(mediaViewHolder, media, 1));
                mediaViewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener2(mediaViewHolder, media, 5));
                mediaViewHolder.binding.genreText.setText(media.getTitle());
                break;
            }
            case 0: {
                mediaViewHolder.binding.genreText.setText(media.getName());
                mediaViewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener(mediaViewHolder, media, 1));
                mediaViewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener(mediaViewHolder, media,3));
                if (media.getNewEpisodes() != 1) break;
                mediaViewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
            }
        }
        // Only a premium flag of 1 shows the yearText badge.
        if (media.getPremium() == 1) {
            mediaViewHolder.binding.yearText.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.yearText.setVisibility(View.GONE);
        }
        // The bar uses half the vote average, so 8.0 gives 4 stars; the summary text shows 8.0
        // unchanged.
        mediaViewHolder.binding.ratingBar.setRating(media.getVoteAverage() / 2.0f);
        mediaViewHolder.binding.summaryText.setText(String.valueOf(media.getVoteAverage()));
        Context context = this.context;
        AppUtils.loadImage(context, mediaViewHolder.binding.movieImage, media.getPosterPath());
        // Starts empty so a genre-less item shows no text; the loop keeps only the last genre's
        // name.
        mediaViewHolder.binding.titleText.setText("");
        Iterator<Genre> iterator = media.getGenres().iterator();
        while (iterator.hasNext()) {
            mediaViewHolder.binding.titleText.setText(iterator.next().getName());
        }
    }

    @Override
    public final MediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int n2) {
        return new MediaViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final int getItemCount() {
        List<Media> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final class MediaViewHolder
    extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemMovieBinding binding;
        public final MediaListAdapter2 adapter = MediaListAdapter2.this;

        /**
         * Holds the binding for reuse across binds of this row.
         */
        public MediaViewHolder(ItemMovieBinding itemMovieBinding) {
            super(itemMovieBinding.getRoot());
            this.binding = itemMovieBinding;
        }
    }
}
