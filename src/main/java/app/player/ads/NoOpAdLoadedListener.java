package app.player.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Shared Appnext load callback. It ignores the placement and creative type and only reads
 * StreamingAdapter.AdHostHolder.VIEW_TYPE into a local variable.
 */
public final class NoOpAdLoadedListener implements OnAdLoaded {
    public static final NoOpAdLoadedListener INSTANCE = new NoOpAdLoadedListener();

    @Override
    public final void adLoaded(String placementID, AppnextAdCreativeType creativeType) {
        int viewType = StreamingAdapter.AdHostHolder.VIEW_TYPE;
    }
}
