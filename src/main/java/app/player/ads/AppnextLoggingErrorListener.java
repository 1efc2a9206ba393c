/*
 * Shared Appnext error callback for the streaming adapter's ads. It ignores the error text and
 * only reads a static value of the ad holder.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextLoggingErrorListener implements OnAdError {

    public static final AppnextLoggingErrorListener INSTANCE = new AppnextLoggingErrorListener();

    @Override
    public void adError(String error) {
        int nop = StreamingAdapter.AdHostHolder.VIEW_TYPE;
    }
}
