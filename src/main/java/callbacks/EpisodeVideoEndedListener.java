package callbacks;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * Appnext's rewarded video for an episode played to its end; the close that follows plays the
 * episode.
 */
public final class EpisodeVideoEndedListener implements OnVideoEnded {
    public static final EpisodeVideoEndedListener INSTANCE = new EpisodeVideoEndedListener();

    @Override
    public final void videoEnded() {
    }
}
