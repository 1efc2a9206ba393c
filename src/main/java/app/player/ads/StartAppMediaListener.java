/*
 * Plays one media item through its adapter when a StartApp ad reports it was displayed; click,
 * hide and not-displayed events are ignored.
 */
package app.player.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.valsavex.data.local.entity.Media;

public final class StartAppMediaListener implements AdDisplayListener {
    public final Media media;
    public final MediaAdapter owner;

    public StartAppMediaListener(MediaAdapter mediaAdapter, Media media) {
        this.owner = mediaAdapter;
        this.media = media;
    }

    @Override
    public void adClicked(Ad ad) {}

    /**
     * Display, not hiding, is what triggers playback.
     */
    @Override
    public void adDisplayed(Ad ad) {
        this.owner.playMedia(this.media);
    }

    @Override
    public void adHidden(Ad ad) {}

    @Override
    public void adNotDisplayed(Ad ad) {}
}
