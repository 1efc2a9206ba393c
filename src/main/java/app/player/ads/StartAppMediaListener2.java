package app.player.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.valsavex.data.local.entity.Media;

/**
 * StartApp ad of the player's second movie list (MediaAdapter2): plays the media from the display
 * callback, as StartAppMediaListener does for the first list.
 */
public final class StartAppMediaListener2 implements AdDisplayListener {
    public final MediaAdapter2 owner;
    public final Media media;

    public StartAppMediaListener2(MediaAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void adClicked(Ad ad) {}

    @Override
    public void adDisplayed(Ad ad) {
        MediaAdapter2.playMedia(owner, media);
    }

    @Override
    public void adHidden(Ad ad) {}

    @Override
    public void adNotDisplayed(Ad ad) {}
}
