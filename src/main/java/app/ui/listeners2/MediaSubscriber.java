/*
 * Observes a media lookup for a featured card and decides whether the media plays at once, plays
 * after an interstitial, or is refused with the premium dialog. When streaming is enabled in
 * settings it needs stream sources, otherwise it needs videos. An empty or null list, or an error
 * from the lookup, shows the no-stream dialog. Both paths run the same ordered access checks, and
 * every playing branch calls playStreaming.
 */
package app.ui.listeners2;

import com.valsavex.data.local.entity.Media;

import app.main.Dialogs;
import playback.PlaybackUtils;

public final class MediaSubscriber implements uj.j_2 {
    public final MediaListAdapter.DetailsScreen owner;

    public MediaSubscriber(MediaListAdapter.DetailsScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void b(vj.b_2 disposable) {

    }

    @Override
    public final void c(Object obj) {
        // Assumes each emitted item is a Media.
        Media media = (Media) obj;

        if (this.owner.adapter.apiClient.getSettings().getEnableStreaming() == 1) {

            if (media.getStreamSources() != null && !media.getStreamSources().isEmpty()) {

                // The first match wins. With required 1 and access 1 it plays. With ads on,
                // required 0 and access 0 the ad shows first. With ads off and required 0 it
                // plays. With access 1 and required 0 it plays. With required 1 and access 0 it
                // shows the premium dialog.
                if (media.getSubscriptionRequired() == 1 && PlaybackUtils.checkAccess(this.owner.adapter.preferences) == 1) {

                    this.owner.adapter.authManager.getUser();
                    this.owner.playStreaming(media);

                } else if (this.owner.adapter.apiClient.getSettings().getAdsEnabled() == 1
                        && media.getSubscriptionRequired() != 1
                        && PlaybackUtils.checkAccess(this.owner.adapter.preferences) == 0) {

                    // The type "streaming" makes AdInterstitialHandler call playStreaming once the
                    // ad closes or fails to load.
                    MediaListAdapter.DetailsScreen.showAdAndPlay(this.owner, media, "streaming");

                } else if (this.owner.adapter.apiClient.getSettings().getAdsEnabled() == 0 && media.getSubscriptionRequired() == 0) {

                    this.owner.playStreaming(media);

                } else if (PlaybackUtils.checkAccess(this.owner.adapter.preferences) == 1 && media.getSubscriptionRequired() == 0) {

                    this.owner.playStreaming(media);

                } else {
                    Dialogs.showPremiumDialog(this.owner.adapter.context);
                }
            } else {
                Dialogs.showNoStreamDialog(this.owner.adapter.context);
            }
        } else if (media.getVideos() != null && !media.getVideos().isEmpty()) {

            // The same ordered checks as the streaming branch; only the list tested above differs.
            if (media.getSubscriptionRequired() == 1 && PlaybackUtils.checkAccess(this.owner.adapter.preferences) == 1) {

                this.owner.adapter.authManager.getUser();
                this.owner.playStreaming(media);

            } else if (this.owner.adapter.apiClient.getSettings().getAdsEnabled() == 1
                    && media.getSubscriptionRequired() != 1
                    && PlaybackUtils.checkAccess(this.owner.adapter.preferences) == 0) {

                MediaListAdapter.DetailsScreen.showAdAndPlay(this.owner, media, "streaming");

            } else if (this.owner.adapter.apiClient.getSettings().getAdsEnabled() == 0 && media.getSubscriptionRequired() == 0) {

                this.owner.playStreaming(media);

            } else if (PlaybackUtils.checkAccess(this.owner.adapter.preferences) == 1 && media.getSubscriptionRequired() == 0) {

                this.owner.playStreaming(media);

            } else {
                Dialogs.showPremiumDialog(this.owner.adapter.context);
            }
        } else {
            Dialogs.showNoStreamDialog(this.owner.adapter.context);
        }
    }

    @Override
    public final void a(Throwable e) {
        // Any lookup error is shown as no stream available.
        Dialogs.showNoStreamDialog(this.owner.adapter.context);
    }

    @Override
    public final void onComplete() {}
}
