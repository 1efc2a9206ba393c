/*
 * Rx observer that confirms a removal from favourites for a favourite-series tile with a short
 * toast carrying a fixed removal message. The toast uses the context of the owning
 * FavouriteSeriesAdapter. Errors, completion and the subscription handle are ignored.
 */
package app.favourites;

import android.widget.Toast;

import access.AccessResult;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RemoveSeriesFavouriteObserver implements Observer {
    public final FavouriteSeriesAdapter.FavouriteSeriesViewHolder adapter;

    public RemoveSeriesFavouriteObserver(FavouriteSeriesAdapter.FavouriteSeriesViewHolder favouriteSeriesViewHolder) {
        this.adapter = favouriteSeriesViewHolder;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // Each item must be an AccessResult, or the cast throws ClassCastException before the
        // toast; the toast also needs a non-null adapter context and a Looper thread.
        AccessResult payAction = (AccessResult) o;
        Toast.makeText(adapter.owner.context, "Removido dos favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
}
