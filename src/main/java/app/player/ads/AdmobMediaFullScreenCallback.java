/*
 * Plays a media item after its AdMob interstitial is dismissed, reaching the adapter and the media
 * through the load callback that created this object. Showing the ad is only logged.
 */
package app.player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

import logging.AppLogger;

public final class AdmobMediaFullScreenCallback extends FullScreenContentCallback {
    public final AdmobMediaLoadCallback owner;

    public AdmobMediaFullScreenCallback(AdmobMediaLoadCallback admobMediaLoadCallback) {
        this.owner = admobMediaLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MediaAdapter2 mediaAdapter2 = this.owner.owner;
        Objects.requireNonNull(mediaAdapter2);
        AppLogger.logger.debug("The ad was dismissed.", new Object[0]);
        AdmobMediaLoadCallback admobMediaLoadCallback = this.owner;
        // Uses the same static play call that the load callback makes when the ad fails to load,
        // with the adapter passed as the first argument.
        MediaAdapter2.playMedia(admobMediaLoadCallback.owner, admobMediaLoadCallback.media);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppLogger.logger.debug("The ad was shown.", new Object[0]);
    }
}
