/*
 * Ad-opened callback that acts by kind: NONE_MOVIE_OPENED (0) reads
 * LatestEpisodesAdapter.ViewHolder.initState. EPISODE_OPENED (1) and any other value take the
 * default branch, which reads MovieDetailsActivity.counter.
 */
package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdOpened;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

public final class MovieAdOpenedListener implements OnAdOpened {

    public static final MovieAdOpenedListener NONE_MOVIE_OPENED = new MovieAdOpenedListener(0);
    public static final MovieAdOpenedListener EPISODE_OPENED     = new MovieAdOpenedListener(1);

    public final int kind;

    public MovieAdOpenedListener(int kind) {
        this.kind = kind;
    }
    @Override
    public final void adOpened() {
        switch (this.kind) {
            default:
                int movieCounter = MovieDetailsActivity.counter;
                return;
            // This case follows default in the source, but a kind of 0 still matches it by value.
            case 0:
                int episodeCounter = LatestEpisodesAdapter.ViewHolder.initState;
        }
    }
}
