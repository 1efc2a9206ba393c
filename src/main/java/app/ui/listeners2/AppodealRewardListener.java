/*
 * Relays Appodeal's rewarded-video callbacks to the featured card's details screen. The card, a
 * type string and the media are fixed at construction. Of the eight callbacks, only
 * onRewardedVideoFinished acts: the type string picks one of the screen's four open methods, and
 * that method gets the stored media.
 */
package app.ui.listeners2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.valsavex.data.local.entity.Media;

/**
 * Appodeal rewarded video of the featured card's gate: only a finished video opens the media's
 * page by its type.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final MediaListAdapter.DetailsScreen detailsScreen;
    /**
     * Only "anime", "movie", "serie" and "streaming" are accepted, matched exactly and
     * case-sensitively.
     */
    public final String mediaType;
    public final Media media;

    public AppodealRewardListener(MediaListAdapter.DetailsScreen detailsScreen, String str, Media media) {
        this.detailsScreen = detailsScreen;
        this.mediaType = str;
        this.media = media;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        // Any other value, such as "series" or "Movie", reaches default and throws
        // IllegalStateException inside the SDK's callback. A null mediaType throws
        // NullPointerException from the string switch itself.
        switch (this.mediaType) {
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

    /**
     * Closing before the video ends does nothing, so a skipped video leaves the page unopened.
     */
    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }
}
