/*
 * Vungle play callback for an episode row: when the ad ends, it plays the kept episode at its
 * index through the episode view holder. Only the three-argument onAdEnd acts. Errors, the
 * one-argument end, the reward and the other events are ignored.
 */
package app.player.ads;

import android.content.Context;

import app.episodes.Episode;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleRewardCallback implements PlayAdCallback {

    public final EpisodeAdapter2.EpisodeViewHolder callback;
    public final Episode source;
    public final int index;
    public final Context context;

    public VungleRewardCallback(final EpisodeAdapter2.EpisodeViewHolder callback, final Episode source, final int index, final Context context) {
        this.callback = callback;
        this.source = source;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        // Both boolean flags are ignored, so every call of this overload plays the episode.
        callback.play(source, index, context);
    }

    @Override
    public void onError(String s, VungleException e) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }


    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }
}
