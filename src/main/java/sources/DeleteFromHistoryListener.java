package sources;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.Media;

import app.favourites.FavouriteSeriesAdapter;
import app.favourites.FavouriteStreamingAdapter;
import app.favourites.RemoveSeriesFavouriteObserver;
import app.favourites.RemoveStreamingFavouriteObserver;

import cast.CastSessionManager;

import schedulers.IoScheduler;

/**
 * The delete button of the remove-from-favourites dialog of the online favourites lists: the
 * title is taken out of the account's favourites on the server (on IO; the observer shows the
 * toast), the dialog closes, and once the server has answered the tab reloads its list. Kind 1 is the series tab, kind 2 the
 * streaming tab.
 */
public final class DeleteFromHistoryListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Media media;
    public final Dialog dialog;

    public DeleteFromHistoryListener(Object holder, Media media, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            FavouriteSeriesAdapter.FavouriteSeriesViewHolder holder = (FavouriteSeriesAdapter.FavouriteSeriesViewHolder) this.holder;
            CastSessionManager.wrap(holder.owner.favouriteRepository.removeFavourite(media.getId()).subscribeOn(IoScheduler.IO))
                    .doOnComplete(holder.owner.listener::onRefresh)
                    .subscribe(new RemoveSeriesFavouriteObserver(holder));
            dialog.dismiss();
        } else {
            FavouriteStreamingAdapter.FavouriteStreamingViewHolder holder = (FavouriteStreamingAdapter.FavouriteStreamingViewHolder) this.holder;
            CastSessionManager.wrap(holder.owner.preferences.removeFavourite(media.getId()).subscribeOn(IoScheduler.IO))
                    .doOnComplete(holder.owner.listener::refresh)
                    .subscribe(new RemoveStreamingFavouriteObserver(holder));
            dialog.dismiss();
        }
    }
}
