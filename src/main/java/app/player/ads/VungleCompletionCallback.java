/*
 * Vungle play callback for a media list item that asks the owning adapter to play the kept media
 * when the ad ends.
 */
package app.player.ads;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import com.valsavex.data.local.entity.Media;

public final class VungleCompletionCallback implements PlayAdCallback {
    public final MediaAdapter.MediaViewHolder owner;

    public final Media media;

    public VungleCompletionCallback(MediaAdapter.MediaViewHolder _owner, Media media) {
        this.owner = _owner;
        this.media = media;

    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        // Only the three-argument onAdEnd plays. The one-argument overload, errors and the other
        // events do nothing, so an ad that reports an error starts no playback.
        owner.adapter.playMedia(media);
    }

    @Override
    public void onError(String s, VungleException e) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }


    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }
}
