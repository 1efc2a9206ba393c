/*
 * Appnext load callback with two shared instances selected by kind: 0 for the streaming adapter's
 * ad holder, and any other value for the streaming details activity. Neither branch uses the
 * banner id or the creative type. Each branch reads one static value and returns.
 */
package app.player.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.valsavex.ui.streaming.StreamingetailsActivity;

public final class AppnextLoadedListener
        implements OnAdLoaded {
    public static final AppnextLoadedListener ZERO_INSTANCE = new AppnextLoadedListener(0);
    public static final AppnextLoadedListener ONE_INSTANCE = new AppnextLoadedListener(1);
    public final int kind;

    public AppnextLoadedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType adCreativeType) {
        switch (this.kind) {
            case 0: {
                int n = StreamingAdapter.AdHostHolder.VIEW_TYPE;
                return;
            }
            default: {
                int n = StreamingetailsActivity.DEFAULT_INDEX;
                return;
            }
        }
    }
}
