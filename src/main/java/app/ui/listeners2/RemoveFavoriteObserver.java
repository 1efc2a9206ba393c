package app.ui.listeners2;

import android.util.Log;
import android.widget.Toast;

import com.valsavex.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Observer for a favourite removal. A delivered item shows the notice; an error is logged and
 * reported, and the card shows its title as kept again; completion is ignored.
 */
public final class RemoveFavoriteObserver implements Observer {

    final MediaListAdapter.DetailsScreen holder;

    public RemoveFavoriteObserver(MediaListAdapter.DetailsScreen detailsScreen) {
        this.holder = detailsScreen;
    }

    @Override
    public void onNext(@NotNull Object t) {
        // The message is a fixed literal, not a string resource.
        Toast.makeText(
                holder.adapter.context,
                "Removido dos favoritos",
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Log.e("RemoveFavoriteObserver", "Favourite removal failed", e);
        holder.isFavorite = true;
        holder.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
        Toast.makeText(
                holder.adapter.context,
                "Erro ao remover dos favoritos",
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
