package app.ui.listeners2;

import com.valsavex.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The title fetched for a tapped featured card (FeaturedClickListener2 kind 0): opens its page,
 * the one of its type. A failed fetch opens nothing.
 */
public final class MediaFetchObserver implements Observer<Media> {
    public final MediaListAdapter.DetailsScreen holder;

    public MediaFetchObserver(MediaListAdapter.DetailsScreen holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(Media media) {
        switch (String.valueOf(media.getType())) {
            case "serie":
                holder.openSerie(media);
                break;
            case "anime":
                holder.openAnime(media);
                break;
            case "streaming":
                holder.openStreaming(media);
                break;
            default:
                holder.openMovie(media);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
