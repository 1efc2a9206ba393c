/*
 * Observes the remove-from-watchlist request and shows the remove_watch_list string as a toast for
 * each result emitted. Subscription, error and completion events cause no action, and the result's
 * content is not read.
 */
package app.details;

import com.valsavex.R;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.main.AppUtils;

import access.AccessResult;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * When an remove watch list request is successfully executed
 */
public final class WatchlistRemoveCallback implements Observer<AccessResult> {

    public final MovieDetailsActivity activity;

    public WatchlistRemoveCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onNext(@NotNull AccessResult result) {
        // The text comes from the activity's resources, and the toast uses the application
        // context.
        AppUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.remove_watch_list));
    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
