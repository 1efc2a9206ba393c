/*
 * Observes the add-to-watchlist request and shows a toast naming the added media title for each
 * result emitted. The content of AccessResult is not inspected, and subscription, error and
 * completion events cause no action.
 */
package app.details;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.main.AppUtils;

import access.AccessResult;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * When an add watch list request is successfully executed
 */
public final class WatchlistAddCallback implements Observer<AccessResult> {
    public final MovieDetailsActivity activity;

    public final Media media;

    public WatchlistAddCallback(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onNext(@NotNull AccessResult result) {
        // The application context is used for the toast, and the title is read from the media
        // captured at construction.
        AppUtils.showToast(this.activity.getApplicationContext(), "Added " + this.media.getTitle() + " To Watchlist");
    }

    /**
     * A failed request ends with no message to the user.
     */
    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
