/*
 * RxJava observer that starts StreamingetailsActivity for each emitted Media, with the Media in
 * the "movie" extra and the context taken from the DetailsScreen's enclosing adapter. Completion,
 * subscription and errors do nothing, so a failed load leaves the current screen unchanged.
 */
package app.ui.listeners2;

import android.content.Intent;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class StreamingDetailsOpener implements Observer {
    public final MediaListAdapter.DetailsScreen holder;

    public StreamingDetailsOpener(MediaListAdapter.DetailsScreen detailsScreen) {
        this.holder = detailsScreen;
    }

    @Override
    public final void onNext(@NotNull Object object) {
        // The cast assumes the upstream emits Media objects; each emission starts one activity.
        Media media = (Media) object;
        Intent intent = new Intent(this.holder.this$0.context, StreamingetailsActivity.class);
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
