/*
 * RxJava observer that opens SerieDetailsActivity for each Media it receives. The Media goes under
 * the extra key "movie", and the context comes from the holder's adapter. Completion, subscription
 * and errors are ignored, so a failed fetch opens nothing.
 */
package app.ui.listeners2;

import android.content.Intent;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class SerieDetailsOpener implements Observer {
    public final LatestEpisodesAdapter.ViewHolder holder;

    public SerieDetailsOpener(LatestEpisodesAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNext(@NotNull Object object) {
        Media media = (Media) object;
        Intent intent = new Intent(this.holder.this$0.context, SerieDetailsActivity.class);
        // The Media is carried whole in the intent under "movie", the key the receiving screen
        // reads.
        intent.putExtra("movie", media);
        this.holder.this$0.context.startActivity(intent);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
}
