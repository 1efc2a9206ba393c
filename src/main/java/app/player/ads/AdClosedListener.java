/*
 * Appnext close callback that resumes playback after an ad closes, choosing by kind which of two
 * hosts plays the kept media. target must match kind: a streaming adapter ad holder for 0, and a
 * streaming details activity otherwise. A mismatch throws ClassCastException at the cast.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdClosed;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.streaming.StreamingetailsActivity;

public final class AdClosedListener
        implements OnAdClosed {
    public final int kind;
    public final Object target;
    public final Media media;

    public AdClosedListener(Object target, Media media, int kind) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0: {
                StreamingAdapter.AdHostHolder holder = (StreamingAdapter.AdHostHolder)this.target;
                Media item = this.media;
                // The adapter's play method is static, so the holder supplies its outer adapter
                // reference as the first argument.
                StreamingAdapter.playMedia(holder.this$0, item);
                return;
            }
            default: {
                // Reached for kind 1 and for any other nonzero kind.
                StreamingetailsActivity activity = (StreamingetailsActivity)this.target;
                Media item = this.media;
                int n = StreamingetailsActivity.DEFAULT_INDEX;
                activity.playMedia(item);
                return;
            }
        }
    }
}
