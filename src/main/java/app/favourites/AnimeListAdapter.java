/*
 * Binds a list of Animes entries to grid cells inflated from FavItemBinding, loads each poster
 * through AppUtils and attaches one click handler to the thumbnail and another to the item frame.
 * The adapter owns a CompositeDisposable that click work started from its holders is added to.
 * Each holder keeps a reference to the adapter so it can reach that container and the context.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Animes;

import app.databinding.FavItemBinding;
import app.data.repo.MediaFetcher;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.handlers.ClickHandler;
import app.main.AppUtils;

import java.util.List;

public final class AnimeListAdapter extends RecyclerView.Adapter {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MediaFetcher repository;
    public List<Animes> animes;
    public Context context;

    @Override
    public int getItemCount() {
        List<Animes> animes = this.animes;
        // A null list counts as empty, so the adapter can be attached before any data is assigned.
        return animes == null ? 0 : animes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        AnimeViewHolder holder = (AnimeViewHolder) viewHolder;
        // index is always below getItemCount, because RecyclerView binds only the positions the
        // adapter reports.
        Animes anime = animes.get(index);
        holder.binding.thumbnailImage.setOnClickListener(new ClickHandler(holder, anime, 10));
        holder.binding.itemFrame.setOnClickListener(new com.google.android.material.snackbar.a_2(holder, anime, 8));
        // Reads the adapter's context field, so that field must be assigned before the first bind.
        AppUtils.loadImage(holder.adapter.context, holder.binding.previewImage, anime.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FavItemBinding binding = FavItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new AnimeViewHolder(binding);
    }




    public final class AnimeViewHolder extends RecyclerView.ViewHolder {
        // the holder's view-type marker (read by the list dialogs' dismiss listener)
        public static final int INIT_MARKER = 0;

        public final FavItemBinding binding;
        // The adapter that created this holder
        public final AnimeListAdapter adapter = AnimeListAdapter.this;

        public AnimeViewHolder(FavItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public AnimeListAdapter(MediaFetcher repository) {
        this.repository = repository;
    }
}
