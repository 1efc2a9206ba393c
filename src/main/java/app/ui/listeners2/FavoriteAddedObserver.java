package app.ui.listeners2;

import android.widget.Toast;

import com.valsavex.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import access.AccessResult;

/**
 * Toasts the featured item's title on each emitted result. A failed add shows the card's title as
 * not kept again and says so; subscription and completion are ignored.
 */
public final class FavoriteAddedObserver implements Observer {
    public final FavoriteToggleObserver parent;

    public FavoriteAddedObserver(FavoriteToggleObserver parent) {
        this.parent = parent;
    }
    @Override
    public final void onNext(@NotNull Object result) {
        result = (AccessResult)result;
        // The title is concatenated as it is, so a null title prints as "null".
        Toast.makeText(
                this.parent.screen.outer.context,
                "Adicionado " + this.parent.featured.getTitle() + " aos favoritos",
                0
        ).show();
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        this.parent.screen.isFavorite = false;
        this.parent.screen.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
        Toast.makeText(this.parent.screen.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }
}
