/*
 * Reports the outcome of removing an item from favorites. It reaches the screen through the parent
 * FavoriteToggleObserver for the context, the isFavorite flag and the favorite button binding.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.valsavex.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import access.AccessResult;

/**
 * Shows a toast for each emitted result. A failed removal shows the card's title as kept again and
 * says so.
 */
public final class FavoriteRemovedObserver implements Observer {

    public final FavoriteToggleObserver parent;
    public FavoriteRemovedObserver(FavoriteToggleObserver parent) {
        this.parent = parent;
    }
    @Override
    public final void onNext(@NotNull Object result) {
        // The cast only checks the type: an emission that is not an AccessResult throws
        // ClassCastException before the toast.
        result = (AccessResult)result;
        Toast.makeText(this.parent.screen.outer.context, "Removido dos favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        // Puts isFavorite and the button icon back to the favorite state, so the screen again
        // shows the item as a favorite.
        this.parent.screen.isFavorite = true;
        this.parent.screen.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
        Toast.makeText(this.parent.screen.outer.context, "Erro ao remover dos favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }
}
