/*
 * Unity Ads show listener that advances playback to the episode at index once the ad finishes:
 * startNextEpisode for content type "1", prepareNextEpisode otherwise.
 */
package app.player.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerController;
import ads.AdSource;

public final class UnityAdShowListener2 implements IUnityAdsShowListener {
    public final EasyPlexMainPlayer player;
    public final AdSource episodes;
    public final int index;

    public UnityAdShowListener2(EasyPlexMainPlayer player, AdSource episodes, int index) {
        this.player = player;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void onUnityAdsShowClick(String s) {
    }

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState completionState) {
        // The completion state is not checked, so a skipped ad advances the same way as a fully
        // watched one.
        if (((PlayerController) this.player.getPlayerController()).getContentType().equals("1")) {
            this.player.startNextEpisode(this.episodes, this.index);
        } else {
            this.player.prepareNextEpisode(this.episodes, this.index);
        }
    }

    /**
     * A show failure is ignored, so this listener does not advance playback in that case.
     */
    @Override
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public void onUnityAdsShowStart(String s) {
    }
}
