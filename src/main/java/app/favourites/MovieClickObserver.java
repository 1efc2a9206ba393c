/*
 * Rx observer that opens MovieDetailsActivity for each Media it receives. It puts the item in the
 * Intent under the "movie" key and starts the activity with the context of the MoviesAdapter that
 * owns the holder. Errors, completion and the subscription handle are ignored.
 */
package app.favourites;

import android.content.Intent;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MovieClickObserver implements Observer {
    public final MoviesAdapter.MoviesViewHolder adapter;

    public MovieClickObserver(MoviesAdapter.MoviesViewHolder moviesViewHolder) {
        this.adapter = moviesViewHolder;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // A non-Media item throws ClassCastException before any Intent is built.
        Media it = (Media) o;
        // The owning adapter's context must be non-null here, or constructing the Intent fails.
        Intent intent = new Intent(adapter.owner.context, MovieDetailsActivity.class);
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
