/*
 * Shared click listeners for Appnext ads, with one static instance per screen and an int code that
 * picks the branch run in adClicked.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdClicked;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import support.SupportAdapter;

public final class AppnextAdClickListener implements OnAdClicked {
    public static final AppnextAdClickListener PLAYER_ACTION = new AppnextAdClickListener(0);
    public static final AppnextAdClickListener MEDIA_ACTION = new AppnextAdClickListener(1);
    public static final AppnextAdClickListener SUPPORT_ACTION = new AppnextAdClickListener(2);
    public static final AppnextAdClickListener SERIES_ACTION = new AppnextAdClickListener(3);
    /**
     * Codes 0 to 2 each select their own branch; any other value, including 3, falls to the
     * default branch.
     */
    public final int code;

    public AppnextAdClickListener(int code) {
        this.code = code;
    }

    @Override
    public void adClicked() {
        // Each branch only copies a static field into a local and returns, so a click changes no
        // state here.
        switch (code) {
            case 0: {
                int unused = EpisodeAdapter.EpisodeViewHolder.viewType;
                return;
            }
            case 1: {
                int unused = MediaAdapter2.MediaViewHolder2.VIEW_TYPE;
                return;
            }
            case 2: {
                int unused = SupportAdapter.ViewHolder.viewType;
                return;
            }
            default: {
                int unused = SerieDetailsActivity.adState;
                return;
            }
        }
    }
}
