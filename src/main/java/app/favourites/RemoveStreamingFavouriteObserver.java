/*
 * Rx observer that confirms a removal from favourites for a favourite-streaming tile with a short
 * toast carrying a fixed removal message. The toast uses the context of the owning
 * FavouriteStreamingAdapter. Errors, completion and the subscription handle are ignored.
 */
package app.favourites;

import android.widget.Toast;

import access.AccessResult;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RemoveStreamingFavouriteObserver implements Observer {
    public final FavouriteStreamingAdapter.FavouriteStreamingViewHolder adapter;

    public RemoveStreamingFavouriteObserver(FavouriteStreamingAdapter.FavouriteStreamingViewHolder favouriteStreamingViewHolder) {
        this.adapter = favouriteStreamingViewHolder;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // Each item must be an AccessResult; any other type throws ClassCastException here. The
        // toast below also needs a non-null adapter context and a thread with a Looper.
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
