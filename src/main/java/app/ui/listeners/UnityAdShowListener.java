/*
 * A Unity Ads show listener for the stream ad dialog. When an ad show completes, it loads the
 * episode stream or starts the download, depending on rewardOnComplete. Clicks, starts and
 * failures do nothing.
 */
package app.ui.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import app.episodes.Episode;

public final class UnityAdShowListener implements IUnityAdsShowListener {
    public final StreamAdHelper.AdDialogHandler handler;
    public final boolean rewardOnComplete;
    public final Episode episode;
    public final int index;


    public UnityAdShowListener(StreamAdHelper.AdDialogHandler owner, boolean rewardOnComplete, Episode episode, int index) {
        this.handler = owner;
        this.rewardOnComplete = rewardOnComplete;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {

    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        if (this.rewardOnComplete) {
            this.handler.loadEpisodeStream(this.episode, this.index);
        } else {
            StreamAdHelper.startDownload(this.handler.outer, this.episode);
        }
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {

    }

    @Override
    public final void onUnityAdsShowStart(String str) {

    }
}
