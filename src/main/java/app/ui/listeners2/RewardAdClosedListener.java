package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdClosed;
import com.valsavex.data.local.entity.Media;

/**
 * Appnext rewarded video of the featured card's gate: once it is closed the card opens the
 * media's page by its type, as the other networks' reward callbacks of the card do.
 */
public final class RewardAdClosedListener implements OnAdClosed {
    public final MediaListAdapter.DetailsScreen detailsScreen;
    public final String mediaType;
    public final Media media;

    public RewardAdClosedListener(MediaListAdapter.DetailsScreen detailsScreen, String str, Media media) {
        this.detailsScreen = detailsScreen;
        this.mediaType = str;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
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
}
