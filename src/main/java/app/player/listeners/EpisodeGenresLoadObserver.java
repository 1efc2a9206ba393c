package app.player.listeners;

import android.widget.Toast;

import com.valsavex.R;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.data.model.genres.GenresByID;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EpisodeGenreSelectListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Fills the movie genre spinner from a GenresByID result and attaches the episode genre listener.
 */
public final class EpisodeGenresLoadObserver implements uj.j_2 {
    public final EasyPlexMainPlayer player;

    public EpisodeGenresLoadObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void a(@NotNull Throwable th) {
    }

    @Override
    public final void c(@NotNull Object obj) {
        List<Genre> genres = ((GenresByID) obj).getData();
        if (!genres.isEmpty()) {
            this.player.binding.movieGenreSpinner.setItem(genres);
            EasyPlexMainPlayer easyPlexMainPlayer = this.player;
            // The selection reuses selectedSeasonIndex, so that value must be below the genre
            // count.
            easyPlexMainPlayer.binding.movieGenreSpinner.setSelection(easyPlexMainPlayer.selectedSeasonIndex);
            this.player.binding.movieGenreSpinner.setOnItemSelectedListener(new EpisodeGenreSelectListener(this));
            return;
        }
        // An empty list only shows a toast, and the spinner is left unchanged.
        Toast.makeText(this.player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void b(@NotNull vj.b_2 disposable) {
    }
}
