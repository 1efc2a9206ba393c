/*
 * Shared error listeners for Appnext ads, with one static instance per screen and an int code that
 * chooses the branch run in adError.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdError;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import support.SupportAdapter;

public final class AppnextErrorListener implements OnAdError {
    public static final AppnextErrorListener PLAYER_ERROR = new AppnextErrorListener(0);
    public static final AppnextErrorListener MEDIA_ERROR = new AppnextErrorListener(1);
    public static final AppnextErrorListener SUPPORT_ERROR = new AppnextErrorListener(2);
    public static final AppnextErrorListener SERIES_ERROR = new AppnextErrorListener(3);
    /**
     * Values 0, 1 and 2 have their own branch; 3 and every other value take the default branch.
     */
    public final int code;

    public AppnextErrorListener(int code) {
        this.code = code;
    }

    @Override
    public void adError(String str) {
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
