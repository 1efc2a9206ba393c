/*
 * Starts a media item through its adapter once a Unity Ads show completes; the click, start and
 * failure events leave the media alone.
 */
package app.player.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.valsavex.data.local.entity.Media;

public final class UnityMediaAdListener implements IUnityAdsShowListener {
    public final Media media;
    public final MediaAdapter owner;

    public UnityMediaAdListener(MediaAdapter mediaAdapter, Media media) {
        this.owner = mediaAdapter;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowClick(String str) {}

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        this.owner.playMedia(this.media);
    }

    @Override
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String message) {}

    @Override
    public void onUnityAdsShowStart(String str) {}
}
