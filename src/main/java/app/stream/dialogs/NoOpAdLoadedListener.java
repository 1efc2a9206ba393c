package app.stream.dialogs;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * The placement ID and creative type are unused. A loaded ad triggers no action here.
 */
public final class NoOpAdLoadedListener implements OnAdLoaded {

    public static final NoOpAdLoadedListener INSTANCE = new NoOpAdLoadedListener();

    @Override
    public final void adLoaded(String placementID, AppnextAdCreativeType adCreativeType) {
        // Only reads the shared counter; the callback has no other effect.
        int counter = MediaBinder.StreamPlayerHandler.adCounter;
    }
}
