package callbacks;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * Appnext's rewarded video for a media item played to its end; the close that follows opens the
 * media.
 */
public final class MediaVideoEndedListener implements OnVideoEnded {
    public static final MediaVideoEndedListener INSTANCE = new MediaVideoEndedListener();

    @Override
    public final void videoEnded() {
    }
}
