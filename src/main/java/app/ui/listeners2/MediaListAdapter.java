package app.ui.listeners2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Media;

import java.util.List;
import java.util.Objects;

import app.databinding.ItemMovieBinding;
import app.main.AppUtils;
import app.ui.listeners.ActionClickListener2;
import handlers.MediaItemClickListener;

/**
 * Adapter for a ranked poster row. Each media type gets its own text fields and listeners.
 */
public final class MediaListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Media> mediaList;

    @Override
    public int getItemCount() {
        // A null list reports zero items, so no position is bound until mediaList is set.
        return this.mediaList != null ? this.mediaList.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent);

        return new MediaViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        Media media = holder.adapter.mediaList.get(position);

        // Both branches set visibility because holders are recycled and would otherwise keep the
        // last item's state.
        if (media.getDuration() != null) {
            holder.binding.durationText.setText(media.getDuration());
            holder.binding.durationText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.durationText.setVisibility(View.GONE);
        }

        String type = media.getType();
        // A null type throws NullPointerException here. Types other than the three below leave
        // genre, title and both listeners as the recycled view last had them.
        Objects.requireNonNull(type);

        switch (type) {
            case "anime":
                holder.binding.genreText.setText(media.getName());
                // Rank is 1-based: position 0 shows "TOP 1".
                holder.binding.titleText.setText("TOP " + (position + 1));
                holder.binding.rootLayout.setOnLongClickListener(new MediaNameLongClickListener(holder, media, 1));
                holder.binding.rootLayout.setOnClickListener(new ActionClickListener2(holder, media, 7));
                break;
            case "movie":
                holder.binding.genreText.setText(media.getTitle());
                holder.binding.titleText.setText("TOP " + (position + 1));
                holder.binding.rootLayout.setOnLongClickListener(new MediaTitleLongClickListener(holder, media));
                holder.binding.rootLayout.setOnClickListener(new com.stripe.android.view.c_2(holder, media, 3));
                break;
            case "serie":
                holder.binding.genreText.setText(media.getName());
                holder.binding.titleText.setText("TOP " + (position + 1));
                holder.binding.rootLayout.setOnLongClickListener(new SerieLongClickListener(holder, media));
                holder.binding.rootLayout.setOnClickListener(new MediaItemClickListener(holder, media, 7));
                break;
        }

        // Only a premium value of exactly 1 shows yearText.
        if (media.getPremium() == 1) {
            holder.binding.yearText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.yearText.setVisibility(View.GONE);
        }

        // The bar gets half the vote average, e.g. 7.6 becomes 3.8, while summaryText shows the
        // unhalved 7.6.
        holder.binding.ratingBar.setRating((float) (media.getVoteAverage() / 2.0f));
        holder.binding.summaryText.setText(String.valueOf(media.getVoteAverage()));

        AppUtils.loadImage(
                holder.adapter.context,
                holder.binding.movieImage,
                media.getPosterPath());
    }

    /**
     * onBindViewHolder reads the list through adapter, so a holder must be bound by the adapter
     * that created it.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        // the adapter that created this holder
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public final ItemMovieBinding binding;

        public MediaViewHolder(ItemMovieBinding binding) {

            super(binding.f);

            this.binding = binding;
        }
    }
}
