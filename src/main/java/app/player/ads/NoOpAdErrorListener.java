/*
 * Shared Appnext error callback. It reads StreamingAdapter.AdHostHolder.VIEW_TYPE into a local
 * variable and ignores the error.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdError;

public final class NoOpAdErrorListener implements OnAdError {
    public static final NoOpAdErrorListener INSTANCE = new NoOpAdErrorListener();

    @Override
    public final void adError(String error) {
        int viewType = StreamingAdapter.AdHostHolder.VIEW_TYPE;
    }
}
