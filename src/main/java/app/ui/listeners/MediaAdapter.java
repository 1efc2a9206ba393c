/*
 * Binds a list of Media records to movie item rows in a RecyclerView. onCreateViewHolder inflates
 * an ItemMovieBinding and wraps it in a MediaViewHolder, and onBindViewHolder fills that holder
 * from the record at its position. Both context and items are public fields read during binding,
 * so they must be set before the list is shown. A null items list reports zero rows, so
 * RecyclerView asks for no binding.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMovieBinding;
import app.main.AppUtils;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;

import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter {
    public Context context;

    public List<Media> items;

    @Override
    public final int getItemCount() {
        List list = items;
        if (list != null) {
            return list.size();
        }

        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;

        Media media = items.get(i);

        // A null subtitle hides the duration view with GONE so it takes no space. Visibility is
        // set on every bind, so a recycled row never keeps the previous record's state.
        if (media.getSubtitle() != null) {
            mediaViewHolder.binding.durationText.setText(media.getSubtitle());
            mediaViewHolder.binding.durationText.setVisibility(View.VISIBLE);
        } else
            mediaViewHolder.binding.durationText.setVisibility(View.GONE);

        mediaViewHolder.binding.genreText.setText(media.getName());

        // Only a featured value of exactly 1 shows the info layout; any other value hides it.
        if (media.getFeatured() == 1) {
            mediaViewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.infoLayout.setVisibility(View.GONE);
        }

        mediaViewHolder.binding.rootLayout.setOnClickListener(new ItemMenuClickListener2(mediaViewHolder, media, 0));
        // The rating bar gets half the vote average (for example, 7.4 becomes 3.7 stars), while
        // the summary text shows the value before halving.
        mediaViewHolder.binding.ratingBar.setRating(media.getVoteAverage() / 2.0F);
        mediaViewHolder.binding.summaryText.setText(String.valueOf(media.getVoteAverage()));
        AppUtils.loadImage(context, mediaViewHolder.binding.movieImage, media.getPosterPath());

        // Each genre overwrites the same text view, so after the loop it shows the last genre's
        // name.
        for (Genre genre : media.getGenres()) {
            mediaViewHolder.binding.titleText.setText(genre.getName());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);

        return new MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        // the adapter that created this holder (the row's click reads its context)
        public final MediaAdapter this$0 = MediaAdapter.this;
        public final ItemMovieBinding binding;

        public MediaViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
