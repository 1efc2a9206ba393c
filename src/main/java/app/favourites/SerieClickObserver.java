/*
 * Rx observer that opens SerieDetailsActivity for each Media it receives, started from the context
 * of the SeriesAdapter that owns the held holder. The item goes into the Intent as an extra.
 * Errors, completion and the subscription handle are ignored.
 */
package app.favourites;

import android.content.Intent;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SerieClickObserver implements Observer {
    public final SeriesAdapter.SeriesViewHolder adapter;

    public SerieClickObserver(SeriesAdapter.SeriesViewHolder seriesViewHolder) {
        this.adapter = seriesViewHolder;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // A non-Media item throws ClassCastException before the Intent is built.
        Media it = (Media) o;
        Intent intent = new Intent(adapter.owner.context, SerieDetailsActivity.class);
        // The series screen receives the item under the same "movie" key that the movie and
        // streaming observers use.
        intent.putExtra("movie", it);
        adapter.owner.context.startActivity(intent);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
}
