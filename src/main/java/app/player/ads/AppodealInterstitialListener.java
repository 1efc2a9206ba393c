/*
 * Appodeal interstitial callback that shows the ad once it loads and plays the kept episode when
 * the ad is closed. It holds the episode view holder, context, episode and index given at
 * construction. Failure, expiry, click and shown events do nothing, so in this class playback
 * starts only from the close event.
 */
package app.player.ads;

import android.content.Context;

import app.episodes.Episode;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

public final class AppodealInterstitialListener implements InterstitialCallbacks {

    public final EpisodeAdapter2.EpisodeViewHolder parent;
    public final Context context;
    public final Episode source;
    public final int index;

    public AppodealInterstitialListener(final EpisodeAdapter2.EpisodeViewHolder parent, final Context context, final Episode source, final int index) {
        this.parent = parent;
        this.context = context;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        // context must be an EasyPlexMainPlayer activity, or the cast throws ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // The close event is the only path here that starts the episode.
        parent.play(source, index, context);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
