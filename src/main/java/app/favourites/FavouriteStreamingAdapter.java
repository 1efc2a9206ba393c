/*
 * RecyclerView adapter for favourite streaming entries held as Media, shown on StreamItemBinding
 * tiles with a title and a poster. Each bind sets the title, installs click listeners for the
 * current item on the thumbnail and the frame, and loads the poster. A null poster path is swapped
 * for an empty string before the load. The inner holder lets StreamingDetailsObserver and
 * RemoveStreamingFavouriteObserver reach the adapter's context.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Media;

import app.data.repo.MediaListRepository;
import app.data.repo.MediaRepository;
import app.databinding.StreamItemBinding;
import app.main.AppUtils;
import client.ApiClient;

import ui.events.ItemClickListener;

import java.util.List;

public final class FavouriteStreamingAdapter extends RecyclerView.Adapter {

    /**
     * Used for image loading and by the click observers for toasts and intents, so it must be set
     * before the first bind.
     */
    public Context context;

    /**
     * While null, getItemCount reports 0 and nothing is bound.
     */
    public List<Media> items;

    public final MediaRepository repository;

    public final ApiClient favouriteRepository;

    public final MediaListRepository preferences;

    /**
     * Takes a PreRollAdController as its listener, where the other favourites adapters take a
     * FavouritesHost.
     */
    public final PreRollAdController listener;

    public FavouriteStreamingAdapter(MediaRepository repository, ApiClient favouriteRepository, PreRollAdController listener, MediaListRepository preferences) {
        this.repository = repository;
        this.favouriteRepository = favouriteRepository;
        this.listener = listener;
        this.preferences = preferences;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        StreamItemBinding binding = StreamItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new FavouriteStreamingViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final FavouriteStreamingAdapter.FavouriteStreamingViewHolder holder = (FavouriteStreamingAdapter.FavouriteStreamingViewHolder) viewHolder;
        // The position must be in range of the owner's list; changing the list without notifying
        // RecyclerView can throw IndexOutOfBoundsException.
        final Media item = holder.owner.items.get(position);

        // Set on every bind, because a recycled holder otherwise keeps the title of the item it
        // showed last.
        holder.binding.titleText.setText(item.getTitle());
        // Listeners are replaced on each bind so a click always refers to the item now in this
        // holder.
        holder.binding.thumbnailImage.setOnClickListener(new com.stripe.android.view.c_2(holder, item, 7));
        holder.binding.itemFrame.setOnClickListener(new ItemClickListener(holder, item, 9));

        // A null poster path becomes an empty string here, so loadImage never receives null from
        // this adapter.
        AppUtils.loadImage(holder.owner.context, holder.binding.previewImage, item.getPosterPath() == null ? "" : item.getPosterPath());
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class FavouriteStreamingViewHolder extends RecyclerView.ViewHolder {

        public final StreamItemBinding binding;

        // Enclosing adapter, read by the click observers.
        public final FavouriteStreamingAdapter owner;

        public FavouriteStreamingViewHolder(StreamItemBinding binding) {
            super(binding.getRoot());
            this.owner = FavouriteStreamingAdapter.this;
            this.binding = binding;
        }

        /**
         * Matches the 0 from the default getItemViewType, which this adapter does not override.
         */
        public static final int viewType = 0;

    }
}
