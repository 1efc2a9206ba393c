/*
 * IronSource rewarded-video listener that opens a details screen once the user earns the reward.
 * It holds the screen, a media type string and the media. onRewardedVideoAdRewarded maps the type
 * to one of the screen's four open methods; all other ad events do nothing.
 */
package app.ui.listeners2;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.valsavex.data.local.entity.Media;

public final class RewardedAdListener implements RewardedVideoListener {
    public final MediaListAdapter.DetailsScreen detailsScreen;
    /**
     * Must be exactly anime, movie, serie or streaming, compared case-sensitively. Any other value
     * throws when the reward arrives, and null throws NullPointerException from the string switch.
     */
    public final String mediaType;
    public final Media media;

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    public RewardedAdListener(MediaListAdapter.DetailsScreen detailsScreen, String str, Media media) {
        this.detailsScreen = detailsScreen;
        this.mediaType = str;
        this.media = media;
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean z) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        String str = this.mediaType;
        // For example, a type of "movie" calls openMovie with the stored media and returns.
        switch (str) {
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
                // The exception message carries the unmatched type, and no screen is opened.
                throw new IllegalStateException("Unexpected value: " + this.mediaType);
        }
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }
}
