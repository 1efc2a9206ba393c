/*
 * Appnext click callback whose behavior depends on the type code given at construction. Type 0 is
 * the player instance and any other value is the details instance. adClicked reads the matching
 * activity's REQUEST_CODE and returns without any other effect.
 */
package app.player.listeners;

import com.appnext.core.callbacks.OnAdClicked;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

public final class AdClickListener implements OnAdClicked {
    public static final AdClickListener PLAYER_INSTANCE = new AdClickListener(0);
    public static final AdClickListener DETAILS_INSTANCE = new AdClickListener(1);
    public final int type;

    public AdClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void adClicked() {
        switch (this.type) {
            case 0: {
                int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
                return;
            }
            default: {
                int requestCode = EpisodeDetailsActivity.REQUEST_CODE;
                return;
            }
        }
    }
}
