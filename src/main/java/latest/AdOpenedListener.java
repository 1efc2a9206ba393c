package latest;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext's rewarded video for a latest episode has opened; nothing waits for it.
 */
public final class AdOpenedListener implements OnAdOpened {
    public static final AdOpenedListener INSTANCE = new AdOpenedListener();

    @Override
    public final void adOpened() {
    }
}
