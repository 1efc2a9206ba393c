/*
 * Shared Appnext error callback that drops every error message and takes no action.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextIgnoreErrorListener implements OnAdError {

    public static final AppnextIgnoreErrorListener INSTANCE = new AppnextIgnoreErrorListener();

    @Override
    public void adError(String error) {}
}
