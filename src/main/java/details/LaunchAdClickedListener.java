package details;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext's rewarded video on the launch screen was clicked; nothing waits for it.
 */
public final class LaunchAdClickedListener implements OnAdClicked {
    public static final LaunchAdClickedListener INSTANCE = new LaunchAdClickedListener();

    @Override
    public final void adClicked() {
    }
}
