/*
 * RecyclerView adapter for Stream entities on StreamItemBinding tiles, built with a
 * MediaRepository and an ApiClient. Each bind shows the stream's name, attaches click listeners on
 * the thumbnail and the frame for the current Stream, and loads its image. The inner holder
 * exposes the adapter so StreamClickObserver can reach its context.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Stream;

import app.clicks.ActionClickListener2;
import app.data.repo.MediaRepository;
import app.databinding.StreamItemBinding;
import app.main.AppUtils;
import client.ApiClient;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

public final class StreamsAdapter extends RecyclerView.Adapter {

    public final vj.a_2 disposables = new vj.a_2();

    /**
     * Must be set before binding, since image loading and StreamClickObserver's Intent read it.
     */
    public Context context;

    /**
     * Holds Stream rather than Media; while null, getItemCount reports 0 and nothing is bound.
     */
    public List<Stream> items;

    public final MediaRepository repository;

    public final ApiClient favouriteRepository;

    public StreamsAdapter(MediaRepository repository, ApiClient favouriteRepository) {
        this.repository = repository;
        this.favouriteRepository = favouriteRepository;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        StreamItemBinding binding = StreamItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new StreamsViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final StreamsViewHolder holder = (StreamsViewHolder) viewHolder;
        // The position must be in range of the owner's list, or get throws
        // IndexOutOfBoundsException.
        final Stream item = holder.owner.items.get(position);

        // Set on every bind, because a recycled holder otherwise keeps the name of the stream it
        // showed last.
        holder.binding.titleText.setText(item.getName());
        // Listeners are replaced per bind so each click refers to the Stream currently shown.
        holder.binding.thumbnailImage.setOnClickListener(new ActionClickListener2(holder, item, 9));
        holder.binding.itemFrame.setOnClickListener(new com.stripe.android.view.t_2(holder, item, 9));

        // Stream tiles load from getImagePath, where the Media-based adapters use a poster path.
        AppUtils.loadImage(holder.owner.context, holder.binding.previewImage, item.getImagePath());
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class StreamsViewHolder extends RecyclerView.ViewHolder {

        public final StreamItemBinding binding;

        // Enclosing adapter, read by the click observers.
        public final StreamsAdapter owner;

        public StreamsViewHolder(StreamItemBinding binding) {
            super(binding.getRoot());
            this.owner = StreamsAdapter.this;
            this.binding = binding;
        }

        /**
         * Matches the 0 from the default getItemViewType, which this adapter does not override.
         */
        public static final int viewType = 0;
    }
}
