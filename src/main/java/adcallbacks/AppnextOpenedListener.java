package adcallbacks;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext opened callback of the live-stream screen's rewarded video; the opening changes nothing.
 */
public final class AppnextOpenedListener implements OnAdOpened {

    public static final AppnextOpenedListener ONE_INSTANCE = new AppnextOpenedListener();

    @Override
    public void adOpened() {
    }
}
