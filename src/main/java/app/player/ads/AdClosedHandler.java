/*
 * Appnext close callback that starts playback only after the ad is dismissed, handing the stored
 * media to MediaAdapter2.playMedia through the holder's adapter.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdClosed;
import com.valsavex.data.local.entity.Media;

public final class AdClosedHandler implements OnAdClosed {
    public final MediaAdapter2.MediaViewHolder2 holder;
    public final Media media;

    public AdClosedHandler(MediaAdapter2.MediaViewHolder2 holder, Media media) {
        super();
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        MediaAdapter2.MediaViewHolder2 holder = this.holder;
        Media media = this.media;
        // playMedia is static, so the adapter has to come from the holder; playMedia also clears
        // adLoaded.
        MediaAdapter2.playMedia(holder.adapter, media);
    }
}
