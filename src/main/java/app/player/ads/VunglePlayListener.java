package app.player.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.valsavex.data.local.entity.Media;

/**
 * Vungle play callback that starts the media when the ad ends, then loads the next ad.
 */
public class VunglePlayListener implements PlayAdCallback {

    /**
     * The Owner.
     */
    public final MediaAdapter2.MediaViewHolder2 owner;

    /**
     * The Media.
     */
    public final Media media;

    /**
     * Instantiates a new Vungle play listener.
     *
     * @param owner the owner
     * @param media the media
     */
    public VunglePlayListener(MediaAdapter2.MediaViewHolder2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    /**
     * Plays whether or not the view was successful or the call to action was clicked.
     */
    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        MediaAdapter2.playMedia(this.owner.adapter, this.media);
        // Reloading keeps the placement ready for the next tap. The load result is ignored.
        Vungle.loadAd(this.owner.adapter.settings.getSettings().getVungleInterstitialId(), new VungleLoadCallback());
    }

    @Override
    public void onAdStart(String s) {
        /*Not required*/
    }

    /**
     * The one-argument overload does nothing; playback relies on the three-argument onAdEnd.
     */
    @Override
    public void onAdEnd(String s) {
        /*Not required*/
    }

    @Override
    public void onAdRewarded(String id) {
        /*Not required*/
    }

    @Override
    public void onAdLeftApplication(String id) {
        /*Not required*/
    }

    /**
     * An error does not start playback.
     */
    @Override
    public void onError(String s, VungleException e) {
        /*Not required*/
    }

    @Override
    public void creativeId(String creativeId) {
        /*Not required*/
    }

    @Override
    public void onAdViewed(String id) {
        /*Not required*/
    }

    @Override
    public void onAdClick(String id) {
        /*Not required*/
    }
}
