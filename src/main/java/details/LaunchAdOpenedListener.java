package details;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext's rewarded video on the launch screen has opened; nothing waits for it.
 */
public final class LaunchAdOpenedListener implements OnAdOpened {
    public static final LaunchAdOpenedListener INSTANCE = new LaunchAdOpenedListener();

    @Override
    public final void adOpened() {
    }
}
