package app.ui.listeners2;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import access.AccessResult;

/**
 * Shows a toast for every emitted result without reading its content. Errors end silently with no
 * message.
 */
public final class FavoriteRemoveObserver implements Observer<AccessResult> {
    public final MediaListAdapter.DetailsScreen holder;

    public FavoriteRemoveObserver(MediaListAdapter.DetailsScreen holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // nada
    }

    @Override
    public void onNext(@NotNull AccessResult result) {
        Toast.makeText(holder.owner.activity, "Removido dos favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // nada
    }

    @Override
    public void onComplete() {
        // nada
    }
}
