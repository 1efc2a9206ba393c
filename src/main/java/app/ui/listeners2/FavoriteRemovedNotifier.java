package app.ui.listeners2;

import android.widget.Toast;

import com.valsavex.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import access.AccessResult;

/**
 * Shows a toast for each emitted result without inspecting it. An error shows the card's title as
 * not kept again and says so.
 */
public final class FavoriteRemovedNotifier implements Observer<AccessResult> {
    public final MediaListAdapter.DetailsScreen holder;

    public FavoriteRemovedNotifier(MediaListAdapter.DetailsScreen holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // nada que hacer
    }

    @Override
    public void onNext(@NotNull AccessResult result) {
        Toast.makeText(holder.owner.activity, "Removido dos favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        holder.isFavorite = false;
        holder.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
        Toast.makeText(holder.owner.activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        // nada que hacer
    }
}
