/*
 * RecyclerView adapter that shows favourite series as poster tiles, one FavItemBinding per holder,
 * drawn from its items list. Every bind attaches fresh click listeners to the thumbnail and the
 * frame for the current Media. It then loads the poster into previewImage using the adapter's
 * context. The inner holder exposes the enclosing adapter so observers such as SeriesOpenObserver
 * and RemoveSeriesFavouriteObserver can reach its context.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Media;

import app.data.repo.MediaListRepository;
import app.data.repo.MediaRepository;
import app.databinding.FavItemBinding;
import app.main.AppUtils;

import ui.events.ItemClickListener;

import java.util.List;

public final class FavouriteSeriesAdapter extends RecyclerView.Adapter {

    /**
     * Read by each bind for image loading and by the click observers for toasts and intents, so it
     * must be non-null before the first bind.
     */
    public Context context;

    /**
     * While null, getItemCount reports 0, so onBindViewHolder is never reached with a null list.
     */
    public List<Media> items;

    public final FavouritesHost listener;

    public final MediaRepository repository;

    public final MediaListRepository favouriteRepository;

    /**
     * The listener is the host fragment passed at construction; FavouriteSeriesFragment passes
     * itself.
     */
    public FavouriteSeriesAdapter(MediaRepository repository, MediaListRepository favouriteRepository, FavouritesHost listener) {
        this.repository = repository;
        this.favouriteRepository = favouriteRepository;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        FavItemBinding binding = FavItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new FavouriteSeriesViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final FavouriteSeriesViewHolder holder = (FavouriteSeriesViewHolder) viewHolder;
        // Reads through the holder's owner, which is this adapter. If the list is replaced or
        // shrunk without notifying RecyclerView, an out-of-range position throws
        // IndexOutOfBoundsException.
        final Media item = holder.owner.items.get(position);

        // Listeners are replaced on every bind because holders are recycled across positions;
        // otherwise a click would act on the item this holder showed before.
        holder.binding.thumbnailImage.setOnClickListener(new com.stripe.android.view.c_2(holder, item, 6));
        holder.binding.itemFrame.setOnClickListener(new ItemClickListener(holder, item, 8));


        AppUtils.loadImage(holder.owner.context, holder.binding.previewImage, item.getPosterPath());
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class FavouriteSeriesViewHolder extends RecyclerView.ViewHolder {

        public final FavItemBinding binding;

        // Enclosing adapter, read by the click observers.
        public final FavouriteSeriesAdapter owner = FavouriteSeriesAdapter.this;

        public FavouriteSeriesViewHolder(FavItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Matches the 0 that the default getItemViewType returns, since this adapter does not
         * override it.
         */
        public static final int viewType = 0;

    }
}
