package app.player.ads;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Holds no state, so one shared instance serves every Appnext ad. Opening an ad has no effect.
 */
public class AdOpenedListener implements OnAdOpened {

    /**
     * The constant instance.
     */
    public static final AdOpenedListener instance = new AdOpenedListener();

    @Override
    public void adOpened() {
        // The holder's view type is read but nothing else happens when the ad opens.
        int viewType = StreamingAdapter.AdHostHolder.VIEW_TYPE;
    }
}
