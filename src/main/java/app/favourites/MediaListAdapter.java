/*
 * Binds a list of Media favourites to grid cells inflated from FavItemBinding, loads each poster
 * and wires two click handlers per cell. The adapter holds the MediaFetcher, the
 * MediaListRepository cache and the owning PreRollAdController, and handlers reach them through
 * each holder's adapter reference; for example, the favourite removal calls cache.removeFavourite
 * this way.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Media;

import app.clicks.DialogClickRouter;
import app.databinding.FavItemBinding;
import app.data.repo.MediaFetcher;
import app.data.repo.MediaListRepository;
import app.main.AppUtils;

import java.util.List;

public final class MediaListAdapter extends RecyclerView.Adapter {
    public final PreRollAdController listener;
    public final MediaListRepository cache;
    public final MediaFetcher repository;
    public Context context;
    public List<Media> items;

    public MediaListAdapter(MediaFetcher repository, MediaListRepository cache, PreRollAdController listener) {
        this.repository = repository;
        this.cache = cache;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        List<Media> b = this.items;
        // A null list counts as empty until items are assigned.
        return b == null ? 0 : b.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        MediaViewHolder holder2 = (MediaViewHolder) holder;
        Media serie = items.get(p);
        holder2.binding.thumbnailImage.setOnClickListener(new com.stripe.android.stripe3ds2.views.a_2(holder2, serie, 9));
        // The thumbnail and the frame get separate handlers, built with kinds 9 and 6, from the
        // same holder and item.
        holder2.binding.itemFrame.setOnClickListener(new DialogClickRouter(holder2, serie, 6));
        // The adapter's context must be assigned before binding.
        AppUtils.loadImage(holder2.adapter.context, holder2.binding.previewImage, serie.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FavItemBinding binding = FavItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final FavItemBinding binding;
        // The adapter that created this holder
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public MediaViewHolder(FavItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
