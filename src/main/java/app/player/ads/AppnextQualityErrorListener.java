/*
 * Shared Appnext error callback tied to the episode view holder. It ignores the error text and
 * only reads that holder's static view-type value.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextQualityErrorListener implements OnAdError {

    public static final AppnextQualityErrorListener INSTANCE = new AppnextQualityErrorListener();

    @Override
    public void adError(String error) {
        int nop = EpisodeAdapter2.EpisodeViewHolder.VIEW_TYPE;
    }
}
