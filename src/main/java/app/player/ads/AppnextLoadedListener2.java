/*
 * Shared load listeners for Appnext ads: four static instances, one per screen, that differ only
 * in the int code the switch in adLoaded reads.
 */
package app.player.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import support.SupportAdapter;

public final class AppnextLoadedListener2 implements OnAdLoaded {
    public static final AppnextLoadedListener2 PLAYER_LOADED = new AppnextLoadedListener2(0);
    public static final AppnextLoadedListener2 MEDIA_LOADED = new AppnextLoadedListener2(1);
    public static final AppnextLoadedListener2 SUPPORT_LOADED = new AppnextLoadedListener2(2);
    public static final AppnextLoadedListener2 SERIES_LOADED = new AppnextLoadedListener2(3);
    /**
     * Only 0, 1 and 2 have their own cases; 3, used by the series instance, and any unknown value
     * reach the default case.
     */
    public final int code;

    public AppnextLoadedListener2(int code) {
        this.code = code;
    }

    @Override
    public void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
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
