/*
 * Observer that opens the anime details screen for each Media it receives: it passes the media as
 * the "movie" extra and starts the activity from the adapter's context, reached through the held
 * view holder. Subscription, errors and completion are ignored.
 */
package app.favourites;

import android.content.Intent;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class AnimeOpenObserver implements Observer {
    public final AnimeListAdapter.AnimeViewHolder holder;

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object t) {
        // An emission that is not a Media fails this cast.
        Media anime = (Media) t;
        Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", anime);
        //Open details
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public AnimeOpenObserver(AnimeListAdapter.AnimeViewHolder holder) {
        this.holder = holder;
    }
}
