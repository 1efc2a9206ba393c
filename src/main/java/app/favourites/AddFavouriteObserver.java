/*
 * Rx observer that reacts to each result of an add-to-favourites call with a short "Success"
 * toast. The toast uses the context of the MoviesAdapter that owns the held movie holder. Errors,
 * completion and the subscription handle are ignored.
 */
package app.favourites;

import android.widget.Toast;

import access.AccessResult;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class AddFavouriteObserver implements Observer {
    public final MoviesAdapter.MoviesViewHolder adapter;

    public AddFavouriteObserver(MoviesAdapter.MoviesViewHolder moviesViewHolder) {
        this.adapter = moviesViewHolder;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // Each item must be an AccessResult; any other type throws ClassCastException here, before
        // the toast is built.
        AccessResult payAction = (AccessResult) o;
        // Toast.makeText needs a non-null context on the owning adapter and a thread with a
        // Looper, so results must reach onNext on such a thread.
        Toast.makeText(adapter.owner.context, "Success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
}
