/*
 * Receives a live title's details through c and plays it only when it has stream sources, using
 * the same ordered premium, subscription and ads checks as the first-episode observer; errors,
 * completion and the subscription handle are ignored.
 */
package cast;

import com.valsavex.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.main.Dialogs;
import app.playback2.StreamHandlers;
import playback.PlaybackUtils;

/**
 * Plays a live stream result of the search list once its details arrive: its links, through the
 * same gate as a movie (app.playback2.MediaObserver). No links: the no-stream dialog.
 */
public final class StreamObserver implements uj.j_2 {
    public final StreamHandlers.CastQueueHolder presenter;

    public StreamObserver(StreamHandlers.CastQueueHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(@NotNull final Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void b(@NotNull final vj.b_2 d) {
    }

    @Override
    public void c(@NotNull final Object o) {
        Media m = (Media) o;
        // Null and empty source lists both count as no stream, before any premium check runs.
        if (m.getStreamSources() == null || m.getStreamSources().isEmpty()) {
            Dialogs.showNoStreamDialog(presenter.handlers.context);
        } else if (m.getPremium() == 1 && PlaybackUtils.getSubscription(presenter.handlers.appContext) == 1) {
            presenter.loadStream(m);
        } else if (presenter.handlers.apiClient.getSettings().getAdsEnabled() == 1 && m.getPremium() != 1 && PlaybackUtils.getSubscription(presenter.handlers.appContext) == 0) {
            presenter.loadStreamWithAd(m, "0");
        } else if (presenter.handlers.apiClient.getSettings().getAdsEnabled() == 0 && m.getPremium() == 0) {
            presenter.loadStream(m);
        } else if (PlaybackUtils.getSubscription(presenter.handlers.appContext) == 1 && m.getPremium() == 0) {
            presenter.loadStream(m);
        } else {
            Dialogs.showPremiumDialog(presenter.handlers.context);
        }
    }
}
