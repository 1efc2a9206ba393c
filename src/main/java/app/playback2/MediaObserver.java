/*
 * Receives a loaded Media and chooses how playback starts. Only c has logic; the error, completion
 * and subscription callbacks do nothing. The decision combines three inputs: whether the media is
 * premium, whether the user's subscription value from PlaybackUtils is 1, and whether ads are
 * enabled in the API settings.
 */
package app.playback2;

import app.main.Dialogs;
import playback.PlaybackUtils;
import com.valsavex.data.local.entity.Media;
import org.jetbrains.annotations.NotNull;

public final class MediaObserver implements uj.j_2 {
    public final StreamHandlers.CastQueueHolder presenter;

    public MediaObserver(StreamHandlers.CastQueueHolder presenter) {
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
        // The checks run in order and the first match wins. No videos shows the no-stream dialog.
        // Premium media with subscription 1 shows the loader and loads. Non-premium media with ads
        // on and subscription 0 loads with an ad. Ads off with premium 0 loads directly, and so
        // does subscription 1 with premium 0.
        if (m.getVideos().isEmpty()) {
            Dialogs.showNoStreamDialog(presenter.handlers.context);
        } else if (m.getPremium() == 1 && PlaybackUtils.getSubscription(presenter.handlers.appContext) == 1) {
            presenter.handlers.loader.show();
            presenter.loadStream(m);
        } else if (presenter.handlers.apiClient.getSettings().getAdsEnabled() == 1 && m.getPremium() != 1 && PlaybackUtils.getSubscription(presenter.handlers.appContext) == 0) {
            presenter.loadStreamWithAd(m, "0");
        } else if (presenter.handlers.apiClient.getSettings().getAdsEnabled() == 0 && m.getPremium() == 0) {
            presenter.loadStream(m);
        } else if (PlaybackUtils.getSubscription(presenter.handlers.appContext) == 1 && m.getPremium() == 0) {
            presenter.loadStream(m);
        } else {
            // This is reached, for example, by premium 1 with subscription 0. Every earlier test
            // fails for that combination, so the premium dialog is shown.
            Dialogs.showPremiumDialog(presenter.handlers.context);
        }
    }
}
