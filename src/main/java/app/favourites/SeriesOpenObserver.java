/*
 * Rx observer for a favourite-series tile. On each Media it opens SerieDetailsActivity with the
 * item under the "movie" key. On error it shows the not_found_series string as a short toast. Both
 * paths use the owning FavouriteSeriesAdapter's context; completion and the subscription handle
 * are ignored.
 */
package app.favourites;

import android.content.Intent;
import android.widget.Toast;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SeriesOpenObserver implements Observer {
    public final FavouriteSeriesAdapter.FavouriteSeriesViewHolder adapter;

    public SeriesOpenObserver(FavouriteSeriesAdapter.FavouriteSeriesViewHolder favouriteSeriesViewHolder) {
        this.adapter = favouriteSeriesViewHolder;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // The message is resolved from resources through the adapter's context, so that context
        // must be non-null when the error arrives.
        Toast.makeText(adapter.owner.context, adapter.owner.context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // A non-Media item throws ClassCastException before the Intent is built.
        Media it = (Media) o;
        Intent intent = new Intent(adapter.owner.context, SerieDetailsActivity.class);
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
