package app.ui.listeners2;

import android.util.Log;
import android.widget.Toast;

import com.valsavex.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Observer for a favourite removal. A delivered item shows the notice and an error is logged and
 * reported to the user, and the card shows its title as not kept again; subscription and completion
 * are ignored.
 */
public final class RemoveFavoriteNoticeObserver implements Observer {

    final MediaListAdapter.DetailsScreen holder;

    public RemoveFavoriteNoticeObserver(MediaListAdapter.DetailsScreen episodeListAdapter) {
        this.holder = episodeListAdapter;
    }
    @Override
    public void onNext(@NotNull Object t) {
        // The text is a fixed literal, not a string resource.
        Toast.makeText(
                holder
                        .adapter
                        .context,
                "Removido dos favoritos",
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Log.e("RemoveFavoriteNotice", "Adding favourite failed", e);
        holder.isFavorite = false;
        holder.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
        Toast.makeText(
                holder
                        .adapter
                        .context,
                "Error",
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
