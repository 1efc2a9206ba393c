/*
 * Appnext click callback with two shared instances chosen by kind: 0 belongs to the streaming
 * adapter's ad holder, and any other value belongs to the streaming details activity. Each branch
 * reads one static value of its owner and returns.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdClicked;
import com.valsavex.ui.streaming.StreamingetailsActivity;

public final class AdClickHandler
        implements OnAdClicked {
    public static final AdClickHandler ZERO_INSTANCE = new AdClickHandler(0);
    public static final AdClickHandler ONE_INSTANCE = new AdClickHandler(1);
    public final int kind;

    public AdClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        // Clicks are not handled; only the owning class is touched
        switch (this.kind) {
            case 0: {
                int n = StreamingAdapter.AdHostHolder.VIEW_TYPE;
                return;
            }
            // Every kind other than 0 lands here, including the 1 used by ONE_INSTANCE.
            default: {
                int n = StreamingetailsActivity.DEFAULT_INDEX;
                return;
            }
        }
    }
}
