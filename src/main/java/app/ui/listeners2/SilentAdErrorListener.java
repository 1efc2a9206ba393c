package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdError;

/**
 * Stateless, so the single INSTANCE can be shared by every Appnext ad that registers it.
 */
public final class SilentAdErrorListener implements OnAdError {
    public static final SilentAdErrorListener INSTANCE = new SilentAdErrorListener();

    @Override // com.appnext.core.callbacks.OnAdError
    public final void adError(String str) {
        // Errors are ignored; only the holder class is touched
        int i = LatestEpisodesAdapter.ViewHolder.initState;
    }
}
