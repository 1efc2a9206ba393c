/*
 * Observer that opens the anime details screen for an emitted Media, passing it as the "movie"
 * extra from the adapter's context, and shows a short not-found toast if the source fails.
 * Subscription and completion are ignored.
 */
package app.favourites;

import android.content.Intent;
import android.widget.Toast;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class SearchDetailsObserver implements Observer {
    public final MediaListAdapter.MediaViewHolder holder;

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object t) {
        Media anime = (Media) t;
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", anime);
        //Open details
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Every error produces the same message, and the throwable is not inspected.
        Toast.makeText(holder.adapter.context, holder.adapter.context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

    public SearchDetailsObserver(MediaListAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }
}
