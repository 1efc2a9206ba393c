/*
 * Unity Ads show listener bound to the player activity and a Media. When the ad finishes showing,
 * it calls playMedia on the activity with that Media. The click, start and failure callbacks have
 * empty bodies.
 */
package app.player.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

public final class UnityAdShowListener implements IUnityAdsShowListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public UnityAdShowListener(EasyPlexMainPlayer easyPlexMainPlayer, Media media) {
        this.player = easyPlexMainPlayer;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        Media media = this.media;
        int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
        easyPlexMainPlayer.playMedia(media);
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }
}
