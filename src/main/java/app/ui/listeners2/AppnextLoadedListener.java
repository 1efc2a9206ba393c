/*
 * Appnext load callback with two shared instances. On load it only reads a static field, from
 * LatestEpisodesAdapter.ViewHolder for kind 0 or from MovieDetailsActivity for any other kind, and
 * the value it reads is discarded.
 */
package app.ui.listeners2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

public final class AppnextLoadedListener implements OnAdLoaded {
    public static final AppnextLoadedListener FOR_EPISODE_OPTIONS = new AppnextLoadedListener(0);
    public static final AppnextLoadedListener FOR_MOVIE_DETAILS = new AppnextLoadedListener(1);
    public final int kind;

    public AppnextLoadedListener(int i) {
        this.kind = i;
    }

    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        // Nothing is done on load; each kind only touches its owner class
        switch (this.kind) {
            case 0: {
                // Reading a static field makes Java initialize that class if it has not been
                // initialized yet.
                int i = LatestEpisodesAdapter.ViewHolder.initState;
                return;
            }
            default: {
                int i = MovieDetailsActivity.classInitMarker;
                return;
            }
        }
    }
}
