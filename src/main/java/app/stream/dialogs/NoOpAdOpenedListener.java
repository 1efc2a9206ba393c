package app.stream.dialogs;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Opening an ad changes no state, so one shared INSTANCE is enough.
 */
public final class NoOpAdOpenedListener implements OnAdOpened {

    public static final NoOpAdOpenedListener INSTANCE = new NoOpAdOpenedListener();

    @Override
    public final void adOpened() {
        // Only reads the shared counter; the callback has no other effect.
        int counter = MediaBinder.StreamPlayerHandler.adCounter;
    }
}
