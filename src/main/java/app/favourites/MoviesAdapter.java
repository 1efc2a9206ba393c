/*
 * RecyclerView adapter for the favourite movies grid, created by FavouriteMoviesFragment with a
 * media repository, an API client, a list repository and a session manager. It binds each Media to
 * a FavItemBinding tile. Each bind attaches click listeners on the thumbnail and the frame for the
 * current item and loads the poster into previewImage. Its inner holder exposes the adapter so
 * MovieClickObserver and AddFavouriteObserver can reach its context.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Media;

import app.clicks.ActionClickListener2;
import app.data.repo.MediaListRepository;
import app.data.repo.MediaRepository;
import app.databinding.FavItemBinding;
import app.main.AppUtils;
import client.ApiClient;
import app.managers.SessionManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

public final class MoviesAdapter extends RecyclerView.Adapter {

    /**
     * Collects Rx Disposables for this adapter; disposing or clearing it cancels every
     * subscription added to it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Read for image loading and by the click observers, so it must be non-null before items are
     * bound or clicked.
     */
    public Context context;

    /**
     * While null, getItemCount reports 0 and onBindViewHolder is not reached.
     */
    public List<Media> items;

    public final MediaRepository mediaRepository;

    public final ApiClient apiClient;

    public final MediaListRepository mediaListRepository;

    public final SessionManager sessionManager;

    /**
     * Not final and not set by the constructor, so it stays null until assigned from outside.
     */
    public FavouritesHost listener;

    public MoviesAdapter(MediaRepository mediaRepository, ApiClient apiClient, MediaListRepository mediaListRepository, SessionManager sessionManager) {
        this.mediaRepository = mediaRepository;
        this.apiClient = apiClient;
        this.mediaListRepository = mediaListRepository;
        this.sessionManager = sessionManager;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        FavItemBinding binding = FavItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new MoviesViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MoviesViewHolder holder = (MoviesViewHolder) viewHolder;
        // The position must be within the owner's list; replacing the list without notifying
        // RecyclerView can throw IndexOutOfBoundsException.
        final Media item = holder.owner.items.get(position);

        // Both listeners are rebuilt on every bind because holders are recycled, so each click
        // uses the item currently shown.
        holder.binding.thumbnailImage.setOnClickListener(new ActionClickListener2(holder, item, 7));
        holder.binding.itemFrame.setOnClickListener(new com.stripe.android.view.t_2(holder, item, 7));

        AppUtils.loadImage(holder.owner.context, holder.binding.previewImage, item.getPosterPath());
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public final class MoviesViewHolder extends RecyclerView.ViewHolder {

        public final FavItemBinding binding;

        // Enclosing adapter, read by the click observers.
        public final MoviesAdapter owner = MoviesAdapter.this;

        public MoviesViewHolder(FavItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Matches the 0 from the default getItemViewType, which this adapter does not override.
         */
        public static final int viewType = 0;

    }
}
