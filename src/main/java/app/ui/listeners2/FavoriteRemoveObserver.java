package app.ui.listeners2;

import android.widget.Toast;

import com.valsavex.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import access.AccessResult;

/**
 * Shows a toast for every emitted result without reading its content. An error shows the card's
 * title as kept again and says so.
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
        holder.isFavorite = true;
        holder.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
        Toast.makeText(holder.owner.activity, "Erro ao remover dos favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        // nada
    }
}
