/*
 * Opens the series details screen for a Media item delivered by an RxJava source, using the
 * holder's adapter context. onNext casts the item to Media, so any other type throws, and sends it
 * as the "movie" extra. Errors, subscription and completion are ignored, so a failed load does
 * nothing visible.
 */
package app.ui.listeners2;

import android.content.Intent;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class SerieDetailsObserver2 implements Observer {
   final LatestEpisodesAdapter.ViewHolder holder;

    public SerieDetailsObserver2(LatestEpisodesAdapter.ViewHolder episodeListAdapter) {
        this.holder = episodeListAdapter;
    }

    @Override
    public void onNext(@NotNull Object t) {
        Media model = (Media) t;
        Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", model);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
