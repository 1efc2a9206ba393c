/*
 * A Unity Ads show listener for the anime details screen. When the ad show completes, it plays the
 * captured history and media through the activity's playHistory. Clicks, starts and failures do
 * nothing.
 */
package app.ui.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;

public final class UnityRewardListener implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public UnityRewardListener(AnimeDetailsActivity owner, History history, Media media) {
        activity = owner;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {

    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        this.activity.playHistory(this.history, this.media);
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {

    }

    @Override
    public final void onUnityAdsShowStart(String str) {

    }
}
