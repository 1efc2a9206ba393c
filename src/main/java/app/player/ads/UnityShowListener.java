/*
 * Unity Ads show listener that plays the kept episode once the ad's show completes, whatever the
 * completion state. Failure, start and click events do nothing, so a failed show never starts
 * playback.
 */
package app.player.ads;

import android.content.Context;

import app.episodes.Episode;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {

    public final EpisodeAdapter2.EpisodeViewHolder callback;
    public final Episode source;
    public final int index;
    public final Context context;

    public UnityShowListener(final EpisodeAdapter2.EpisodeViewHolder callback, final Episode source, final int index, final Context context) {
        this.callback = callback;
        this.source = source;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError e, String s1) {

    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is never checked: every completion, however the ad ended, plays the
        // episode with the kept index and context.
        callback.play(source, index, context);
    }
}
