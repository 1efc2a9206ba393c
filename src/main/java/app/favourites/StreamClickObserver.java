/*
 * Rx observer that opens StreamingetailsActivity for each Media it receives, started from the
 * context of the StreamsAdapter that owns the held holder. The item goes into the Intent under the
 * "movie" key. Errors, completion and the subscription handle are ignored.
 */
package app.favourites;

import android.content.Intent;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class StreamClickObserver implements Observer {
    public final StreamsAdapter.StreamsViewHolder adapter;

    public StreamClickObserver(StreamsAdapter.StreamsViewHolder streamsViewHolder) {
        this.adapter = streamsViewHolder;
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // A non-Media item throws ClassCastException before the Intent is built.
        Media it = (Media) o;
        // The owning adapter's context must be non-null here, or constructing the Intent fails.
        Intent intent = new Intent(adapter.owner.context, StreamingetailsActivity.class);
        intent.putExtra("movie", it);
        adapter.owner.context.startActivity(intent);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
}
