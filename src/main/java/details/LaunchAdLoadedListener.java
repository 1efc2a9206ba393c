package details;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Appnext's rewarded video on the launch screen has loaded; nothing waits for it.
 */
public final class LaunchAdLoadedListener implements OnAdLoaded {
    public static final LaunchAdLoadedListener INSTANCE = new LaunchAdLoadedListener();

    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }
}
