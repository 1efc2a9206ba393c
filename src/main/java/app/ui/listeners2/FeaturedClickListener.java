/*
 * Handles taps on a featured card. Kind 0 toggles the favourite. Any other kind fetches the full
 * media by id and hands the result, with the screen, to TrailerClickListener. The toggle goes
 * online only when settings enable online favourites and the user has a token, and the screen's
 * isFavorite flag picks add or remove. Otherwise the title is stored locally, and the repository's
 * isDownloaded check on the id picks add or remove.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import com.valsavex.R;
import com.valsavex.data.local.entity.Animes;
import com.valsavex.data.model.featureds.Featured;

import app.inputcontent.MultiCallback;
import callbacks.ListenerDispatcher;

public final class FeaturedClickListener implements View.OnClickListener {
    public final MediaListAdapter.DetailsScreen owner;
    public final Featured featured;
    /**
     * Kind 0 and every other value are the only two behaviours.
     */
    public final int kind; // 0=favorite toggle; other=load the media

    public FeaturedClickListener(MediaListAdapter.DetailsScreen owner, Featured featured, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MediaListAdapter.DetailsScreen screen = this.owner;
                Featured featured = this.featured;

                // Both conditions must hold: a user without a token falls through to local storage
                // even when online favourites are enabled.
                if (screen.adapter.apiClient.getSettings().getFavoritesOnline() == 1 && screen.adapter.authManager.getUser().getToken() != null) {

                    // The icon and the card's flag change as soon as the request is built, without
                    // waiting for its result.
                    if (screen.isFavorite) {
                        // The request's result goes to FavoriteRemoveObserver with the screen; the
                        // add path below uses FavoriteRemovedNotifier.
                        b0.n_2.i(screen.adapter.userRepository.api.removeFavorite(
                                        String.valueOf(featured.getMediaId()))
                                .i(lk.a_2.b))
                                .d(new FavoriteRemoveObserver(screen));
                        screen.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);

                    } else {

                        ss.a_2.a.d("Adicionado aos favoritos");
                        b0.n_2.i(screen.adapter.userRepository.api.addFavorite(
                                        String.valueOf(featured.getMediaId()))
                                .i(lk.a_2.b))
                                .d(new FavoriteRemovedNotifier(screen));

                        screen.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
                    }
                    // Flipped on both paths, so the next tap sends the opposite request.
                    screen.isFavorite = !screen.isFavorite;

                } else {

                    // Built before the check so that either local branch works on this title; the
                    // media id fills both of the first two arguments.
                    screen.adapter.anime =
                            new Animes(
                                    String.valueOf(featured.getMediaId()),
                                    String.valueOf(featured.getMediaId()),
                                    featured.getPosterPath(),
                                    featured.getTitle());

                    // The id goes through its string form to an int, so an id that is not a plain
                    // integer string throws NumberFormatException.
                    if (screen.adapter.mediaRepository.isDownloaded(Integer.parseInt(String.valueOf(featured.getMediaId())))) {

                        ss.a_2.a.d("Removido dos favoritos");

                        // Removal runs through MultiCallback kind 18 on the screen, and the result
                        // is handed to the adapter's compositeDisposable.
                        screen.adapter.compositeDisposable.c(
                                new bk.a_2(new MultiCallback(screen, 18))
                                        .i0(lk.a_2.b)
                                        .f0());

                        screen.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);

                        Toast.makeText(
                                        screen.adapter.context,
                                        "Removido dos favoritos",
                                        Toast.LENGTH_SHORT)
                                .show();

                    } else {

                        ss.a_2.a.d("Adicionado aos favoritos");

                        // Differs from the removal only in its callback, ListenerDispatcher kind
                        // 8, in the icon and in the toast text.
                        screen.adapter.compositeDisposable.c(
                                new bk.a_2(new ListenerDispatcher(screen, 8))
                                        .i0(lk.a_2.b)
                                        .f0());

                        screen.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);

                        Toast.makeText(
                                        screen.adapter.context,
                                        "Adicionado aos favoritos",
                                        Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                break;
            }
            default: {
                MediaListAdapter.DetailsScreen screen = this.owner;
                Featured featured = this.featured;

                // The fetch result goes to TrailerClickListener with the screen.
                b0.n_2.i(screen.adapter.mediaRepository.fetchMediaById(String.valueOf(featured.getMediaId()))
                        .i(lk.a_2.b))
                        .d(new TrailerClickListener(screen));
            }
        }
    }
}
