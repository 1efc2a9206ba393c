/*
 * StartApp display listener that starts the captured media through player.playMedia as soon as the
 * ad is displayed; hidden, clicked and not-displayed events do nothing.
 */
package app.player.listeners;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

public final class StartAppDisplayListener implements AdDisplayListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public StartAppDisplayListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        this.player.playMedia(this.media);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    /**
     * When the ad is not displayed, this listener never calls playMedia.
     */
    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
