/*
 * Handles a click on a featured item in one of two ways, picked by actionType. Zero fetches the
 * full media by the item's id on the IO scheduler and hands it to MediaPlaybackObserver2, which
 * decides whether it plays. Any other value requests movie details with the current access token
 * and hands them to FavoriteToggleObserver.
 */
package app.ui.listeners2;

import android.view.View;

import com.valsavex.data.model.featureds.Featured;

import cast.CastSessionManager;
import schedulers.IoScheduler;

public final class FeaturedActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Featured featured;
    public final MediaListAdapter.DetailsScreen holder;

    public FeaturedActionClickListener(MediaListAdapter.DetailsScreen holder, Featured featured, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public void onClick(View v) {
        if (actionType == 0) {
            CastSessionManager.execute(holder.owner.repository
                    .fetchMediaById(String.valueOf(featured.getId()))
                    .subscribeOn(IoScheduler.IO))
                    .subscribe(new MediaPlaybackObserver2(holder));
        } else {
            // The access token is read from configProvider at click time, not when the listener is
            // built.
            CastSessionManager.execute(holder.owner.repository
                    .getMovieDetails(String.valueOf(featured.getId()), holder.owner.configProvider.getToken().getAccessToken())
                    .subscribeOn(IoScheduler.IO))
                    .subscribe(new FavoriteToggleObserver(holder, featured));
        }
    }
}
