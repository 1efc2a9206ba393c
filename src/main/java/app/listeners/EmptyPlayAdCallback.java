/*
 * Vungle play callback that ignores every event, for a banner that needs a callback but no
 * handling of start, end, click, reward or error.
 */
package app.listeners;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyPlayAdCallback implements PlayAdCallback {
    @Override
    public final void creativeId(String str) {}
    @Override
    public final void onAdEnd(String str) {}
    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {}
    @Override
    public final void onAdStart(String str) {}
    @Override
    public final void onError(String str, VungleException vungleException) {}
    @Override
    public final void onAdClick(String str) {}
    @Override
    public final void onAdLeftApplication(String str) {}
    @Override
    public final void onAdRewarded(String str) {}
    @Override
    public final void onAdViewed(String str) {}
}
