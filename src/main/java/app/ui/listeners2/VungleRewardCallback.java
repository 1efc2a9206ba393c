/*
 * Vungle play callback that opens a details screen for a media item after an ad and preloads
 * another ad. The three-argument onAdEnd maps the stored media type to one of four open methods.
 * The one-argument onAdEnd loads an ad with the placement id from settings, and every other event
 * is ignored. Which onAdEnd the SDK calls decides whether the screen opens, the preload runs, or
 * both.
 */
package app.ui.listeners2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.valsavex.data.local.entity.Media;

public final class VungleRewardCallback implements PlayAdCallback {
    public final MediaListAdapter.DetailsScreen detailsScreen;
    /**
     * Must be exactly anime, movie, serie or streaming; anything else throws IllegalStateException
     * when the ad ends, and null throws NullPointerException.
     */
    public final String mediaType;
    public final Media media;

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    public VungleRewardCallback(MediaListAdapter.DetailsScreen detailsScreen, String str, Media media) {
        this.detailsScreen = detailsScreen;
        this.mediaType = str;
        this.media = media;
    }

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        // The two flags are not read, so the screen opens whether or not the ad ran to the end.
        String str2 = this.mediaType;
        switch (str2) {
            case "anime":
                this.detailsScreen.openAnime(this.media);
                return;
            case "movie":
                this.detailsScreen.openMovie(this.media);
                return;
            case "serie":
                this.detailsScreen.openSerie(this.media);
                return;
            case "streaming":
                this.detailsScreen.openStreaming(this.media);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + this.mediaType);
        }
    }

    @Override
    public final void onAdEnd(String str) {
        // Preloads the next ad with an empty VungleLoadAdCallback, using the placement id read
        // from the current settings.
        Vungle.loadAd(this.detailsScreen.outer.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadAdCallback());
    }
}
