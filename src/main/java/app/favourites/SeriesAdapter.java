/*
 * RecyclerView adapter for Series entities shown on FavItemBinding tiles, built with only a
 * MediaRepository. Each bind attaches click listeners on the thumbnail and the frame for the
 * current Series and loads its poster into previewImage. The inner holder exposes the adapter so
 * SerieClickObserver can reach its context.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Series;

import app.clicks.ActionClickListener2;
import app.data.repo.MediaRepository;
import app.databinding.FavItemBinding;
import app.main.AppUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

public final class SeriesAdapter extends RecyclerView.Adapter {

    public final vj.a_2 disposables = new vj.a_2();

    /**
     * Must be set before binding, since image loading and SerieClickObserver's Intent read it.
     */
    public Context context;

    /**
     * Holds Series rather than Media; while null, getItemCount reports 0 and nothing is bound.
     */
    public List<Series> items;

    public final MediaRepository repository;

    public SeriesAdapter(MediaRepository repository) {
        this.repository = repository;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        FavItemBinding binding = FavItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new SeriesViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final SeriesViewHolder holder = (SeriesViewHolder) viewHolder;
        // The position must be in range of the owner's list, or get throws
        // IndexOutOfBoundsException.
        final Series item = holder.owner.items.get(position);

        // Rebuilt on each bind because holders are recycled, so a click acts on the Series now
        // shown.
        holder.binding.thumbnailImage.setOnClickListener(new ActionClickListener2(holder, item, 8));
        holder.binding.itemFrame.setOnClickListener(new com.stripe.android.view.t_2(holder, item, 8));


        AppUtils.loadImage(holder.owner.context, holder.binding.previewImage, item.getPosterPath());
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class SeriesViewHolder extends RecyclerView.ViewHolder {

        public final FavItemBinding binding;

        // Enclosing adapter, read by the click observers.
        public final SeriesAdapter owner = SeriesAdapter.this;

        public SeriesViewHolder(FavItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Matches the 0 from the default getItemViewType, which this adapter does not override.
         */
        public static final int viewType = 0;

    }
}
