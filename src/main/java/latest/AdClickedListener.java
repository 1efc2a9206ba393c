package latest;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext's rewarded video for a latest episode was clicked; nothing waits for it.
 */
public final class AdClickedListener implements OnAdClicked {
    public static final AdClickedListener INSTANCE = new AdClickedListener();

    @Override
    public final void adClicked() {
    }
}
