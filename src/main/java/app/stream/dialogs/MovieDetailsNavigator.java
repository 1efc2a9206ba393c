package app.stream.dialogs;

import android.content.Intent;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the movie details screen for the value passed to c. The other callbacks are empty, so
 * errors are dropped silently.
 */
public final class MovieDetailsNavigator implements uj.j_2 {
    public final MediaBinder.StreamPlayerHandler owner;

    public MovieDetailsNavigator(MediaBinder.StreamPlayerHandler streamPlayerHandler) {
        this.owner = streamPlayerHandler;
    }

    @Override
    public final void c(@NotNull Object value) {
        // The value must be a Media, or the cast throws ClassCastException.
        Media media = (Media) value;
        Intent intent = new Intent(this.owner.binder.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.owner.binder.context.startActivity(intent);
    }

    @Override
    public final void b(@NotNull vj.b_2 disposable) {
    }

    @Override
    public final void a(@NotNull Throwable error) {
    }

    @Override
    public final void onComplete() {
    }
}
