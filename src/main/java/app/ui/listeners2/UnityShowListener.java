/*
 * Carries a media item and its type string from the featured card until the Unity ad finishes. It
 * then calls the detailsScreen method that opens that type's page. The start, click and failure
 * callbacks are empty, so only completion leads anywhere.
 */
package app.ui.listeners2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.valsavex.data.local.entity.Media;

/**
 * Unity rewarded ad of the featured card's gate: once shown to the end the card opens the media's
 * page by its type. A failed show opens nothing.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    public final MediaListAdapter.DetailsScreen detailsScreen;
    public final String mediaType;
    public final Media media;

    public UnityShowListener(MediaListAdapter.DetailsScreen detailsScreen, String str, Media media) {
        this.detailsScreen = detailsScreen;
        this.mediaType = str;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState state) {
        // A switch on a String throws NullPointerException when mediaType is null. The completion
        // state is not read here, so every completion takes this path.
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
                // Any type outside the four cases, for example "episode", ends in this exception
                // instead of opening a page.
                throw new IllegalStateException("Unexpected value: " + this.mediaType);
        }
    }
}
