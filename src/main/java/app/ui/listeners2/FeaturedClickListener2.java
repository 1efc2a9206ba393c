/*
 * Handles a click on a featured item, with actionType choosing the request. Zero fetches the media
 * by id through owner.apiService, not owner.repository, and passes it to MediaFetchObserver. Every
 * other value loads movie details from the repository with the current access token and passes
 * them to FavoriteToggleObserver. Both requests are set to subscribe on the IO scheduler before
 * going through CastSessionManager.execute.
 */
package app.ui.listeners2;

import android.view.View;

import com.valsavex.data.model.featureds.Featured;

import cast.CastSessionManager;
import schedulers.IoScheduler;

public final class FeaturedClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final Featured featured;
    public final MediaListAdapter.DetailsScreen holder;

    public FeaturedClickListener2(MediaListAdapter.DetailsScreen holder, Featured featured, int actionType) {
        this.actionType = actionType;
        this.holder    = holder;
        this.featured  = featured;
    }

    @Override
    public void onClick(View v) {
        if (actionType == 0) {
            CastSessionManager.execute(holder.owner
                    .apiService
                    .fetchMediaById(String.valueOf(featured.getId()))
                    .subscribeOn(IoScheduler.IO))
                    .subscribe(new MediaFetchObserver(holder));
        } else {
            CastSessionManager.execute(holder.owner
                    .repository
                    .getMovieDetails(String.valueOf(featured.getId()), holder.owner.configProvider.getToken().getAccessToken())
                    .subscribeOn(IoScheduler.IO))
                    .subscribe(new FavoriteToggleObserver(holder, featured));
        }
    }
}
