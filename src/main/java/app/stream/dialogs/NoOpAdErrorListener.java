package app.stream.dialogs;

import com.appnext.core.callbacks.OnAdError;

/**
 * The error text is ignored. A failure causes nothing beyond reading the counter.
 */
public final class NoOpAdErrorListener implements OnAdError {
    public static final NoOpAdErrorListener INSTANCE = new NoOpAdErrorListener();

    @Override
    public final void adError(String error) {
        // Only reads the shared counter; the callback has no other effect.
        int counter = MediaBinder.StreamPlayerHandler.adCounter;
    }
}
