package app.stream.dialogs;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Stateless, so this single INSTANCE can be shared by every ad request.
 */
public final class NoOpAdClickedListener implements OnAdClicked {

    public static final NoOpAdClickedListener INSTANCE = new NoOpAdClickedListener();

    @Override
    public final void adClicked() {
        // Only reads the shared counter; the callback has no other effect.
        int counter = MediaBinder.StreamPlayerHandler.adCounter;
    }
}
