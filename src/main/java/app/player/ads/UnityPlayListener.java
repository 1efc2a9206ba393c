package app.player.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.valsavex.data.local.entity.Media;

/**
 * Unity Ads show listener that plays the media once the ad has finished.
 */
public class UnityPlayListener implements IUnityAdsShowListener {
    /**
     * The Owner.
     */
    public final MediaAdapter2 owner;

    /**
     * The Media.
     */
    public final Media media;

    /**
     * Instantiates a new Unity play listener.
     *
     * @param owner the owner
     * @param media the media
     */
    public UnityPlayListener(MediaAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    /**
     * A show failure does not play the media.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Runs for any completion state, whether skipped or completed.
        MediaAdapter2.playMedia(this.owner, this.media);
    }

    @Override
    public void onUnityAdsShowStart(String s) {
        /* Not required*/
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
        /* Not required*/
    }
}
