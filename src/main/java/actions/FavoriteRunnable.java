package actions;

import app.favourites.MoviesAdapter;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * A favourite change run in the background (the caller runs it on a scheduler). kind picks the
 * branch, and target and item are cast according to it. Kind 8: the movie details view model
 * stores the title in the local favourites. Kind 6: the favourite movies tab takes the title out of
 * the local favourites.
 */
public final class FavoriteRunnable implements Action {
    public final Object target;
    public final Object item;
    public final int kind;

    public FavoriteRunnable(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                // Kind 5: the featured row's toggle stores the title in the local favourites.
                app.ui.listeners2.FavoriteToggleObserver observer = (app.ui.listeners2.FavoriteToggleObserver) target;
                observer.screen.adapter.repository.saveMedia((Media) item);
                break;
            }
            case 6: {
                MoviesAdapter.MoviesViewHolder holder = (MoviesAdapter.MoviesViewHolder) target;
                holder.owner.mediaRepository.removeMedia((Media) item);
                break;
            }
            default: {
                MovieDetailViewModel viewModel = (MovieDetailViewModel) target;
                viewModel.repository.saveMedia((Media) item);
            }
        }
    }
}
