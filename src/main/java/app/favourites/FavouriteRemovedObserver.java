/*
 * Observer of a favourite removal that shows a short toast through the holder's adapter context
 * for each emitted AccessResult. Subscription, errors and completion are ignored, so a failed
 * removal shows no message.
 */
package app.favourites;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import access.AccessResult;

public final class FavouriteRemovedObserver implements Observer {
    public final MediaListAdapter.MediaViewHolder holder;

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object t) {
        // An emission of any other type fails this cast before the toast.
        AccessResult result = ((AccessResult) t);
        Toast.makeText(holder.adapter.context, "Removido dos favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public FavouriteRemovedObserver(MediaListAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }
}
