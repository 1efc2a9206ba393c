package app.streaming;

import android.widget.Toast;

import com.valsavex.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import access.AccessResult;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The server's answer to removing a stream from the online favourites (the streaming screen's
 * favourite button): a short toast. Errors are ignored.
 */
public final class FavoriteRemovedObserver implements Observer<AccessResult> {
    public final StreamingetailsActivity activity;

    public FavoriteRemovedObserver(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull AccessResult result) {
        Toast.makeText(activity, "Removido dos favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
