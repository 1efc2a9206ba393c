/*
 * Handles taps on a featured card, with the action chosen by kind. Kind 0 requests the series
 * details for the featured id on the IO scheduler and delivers them on the main thread to
 * SerieDetailsObserver. Any other kind toggles the favorite. The online toggle treats
 * holder.isFavorite as the current state and flips it, while the local toggle asks the media
 * repository on each tap and leaves isFavorite untouched.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import com.valsavex.R;
import com.valsavex.data.local.entity.Series;
import com.valsavex.data.model.featureds.Featured;

import b0.SchedulerHelper;
import bk.ActionCompletable;
import schedulers.IoScheduler;
import logging.AppLogger;

public final class FeaturedFavoriteClickListener implements View.OnClickListener {

    /**
     * 0 loads series details; every other value runs the favorite toggle.
     */
    public final int kind;
    public final MediaListAdapter.DetailsScreen holder;
    public final Featured featured;

    public FeaturedFavoriteClickListener(MediaListAdapter.DetailsScreen holder, Featured featured, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MediaListAdapter.DetailsScreen holder = this.holder;
                Featured feature = this.featured;
                SchedulerHelper.observeOnMain(holder.adapter.mediaRepository.getSerieDetails(String.valueOf(feature.getFeaturedId()))
                        .subscribeOn(IoScheduler.instance)).subscribe(new SerieDetailsObserver(holder));
                break;
            }
            default: {
                // Toggles the favorite state, online when signed in, otherwise locally
                MediaListAdapter.DetailsScreen holder = this.holder;
                Featured feature = this.featured;
                // The online route needs both conditions: the setting equal to 1 and a non-null
                // access token. With the setting off or no token, the local repository is used.
                if (holder.adapter.settingsManager.getSettings().getFavoriteOnline() == 1
                        && holder.adapter.authManager.getToken().getAccessToken() != null) {
                    // The icon and the card's flag change straight away, before the request
                    // finishes.
                    if (holder.isFavorite) {
                        // The featured id is passed as a string to the favorite API, and each
                        // observer receives the response on the main thread.
                        SchedulerHelper.observeOnMain(holder.adapter.favoriteRepository
                                .api.removeFavorite(String.valueOf(feature.getFeaturedId()))
                                .subscribeOn(IoScheduler.instance)).subscribe(new RemoveFavoriteObserver(holder));
                        holder.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
                    } else {
                        AppLogger.logger.d("Adicionado aos favoritos", new Object[0]);
                        SchedulerHelper.observeOnMain(holder.adapter.favoriteRepository.api.addFavorite(String.valueOf(feature.getFeaturedId()))
                                .subscribeOn(IoScheduler.instance)).subscribe(new RemoveFavoriteNoticeObserver(holder));
                        holder.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
                    }
                    // The flag flips right after subscribing, not when the request ends, so a
                    // quick second tap already takes the opposite branch.
                    holder.isFavorite = !holder.isFavorite;
                } else {
                    // adapter.series is replaced on every local toggle with a Series whose first
                    // two arguments are both the featured id.
                    holder.adapter.series =
                            new Series(String.valueOf(feature.getFeaturedId()), String.valueOf(feature.getFeaturedId()),
                                    feature.getPosterPath(), feature.getTitle());

                    // The repository decides the branch: an id it reports as subscribed is
                    // removed, and any other id is added. The id passes through String.valueOf and
                    // parseInt, so it must read as a decimal integer.
                    if (holder.adapter.mediaRepository.isSubscribed(Integer.parseInt(String.valueOf(feature.getFeaturedId())))) {
                        AppLogger.logger.d("Removido dos favoritos", new Object[0]);
                        // The work runs as a Completable on the IO scheduler, and its Disposable
                        // joins the adapter's composite, so clearing that composite cancels it.
                        // The icon and the toast update at once, before that work finishes.
                        holder.adapter.compositeDisposable.add(
                                new ActionCompletable(new com.stripe.android.financialconnections.a_2(holder, 10))
                                        .subscribeOn(IoScheduler.instance)
                                        .subscribe());
                        holder.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(holder.adapter.context, "Removido dos favoritos", Toast.LENGTH_SHORT).show();
                    } else {
                        AppLogger.logger.d("Adicionado aos favoritos", new Object[0]);
                        holder.adapter.compositeDisposable.add(
                                new ActionCompletable(new com.google.android.exoplayer2.offline.c_2(holder, 10))
                                        .subscribeOn(IoScheduler.instance)
                                        .subscribe());
                        holder.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(holder.adapter.context, "Adicionado aos favoritos", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }
}
