/*
 * Holds an episode, its list index and the context until a Unity Ads show finishes, then plays the
 * episode through the owning view holder. The other show events are ignored.
 */
package app.player.ads;

import android.content.Context;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.episodes.Episode;

public final class UnityShowListener2 implements IUnityAdsShowListener {
    public final Context context;
    public final Episode item;
    public final EpisodeAdapter2.EpisodeViewHolder host;
    public final int index;

    public UnityShowListener2(EpisodeAdapter2.EpisodeViewHolder playbackHost, Episode episode, int index, Context context) {
        this.host = playbackHost;
        this.item = episode;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onUnityAdsShowClick(String str) {}

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        this.host.play(this.item, this.index, this.context);
    }

    @Override
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String message) {}

    @Override
    public void onUnityAdsShowStart(String str) {}
}
