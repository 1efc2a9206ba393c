/*
 * Unity Ads show listener for the serie screen. It resumes playback with the stored history and
 * media only when a show completes; the start, click and failure callbacks are empty.
 */
package app.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

/**
 * Continues in the serie screen once the Unity ad has been shown to the end.
 */
public final class UnityAdCompleteListener implements IUnityAdsShowListener {
    /**
     * Target of playEpisode once the show completes.
     */
    public final SerieDetailsActivity activity;
    /**
     * history and media are handed unchanged to playEpisode.
     */
    public final History history;
    public final Media media;

    public UnityAdCompleteListener(SerieDetailsActivity owner, History history, Media media) {
        this.activity = owner;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not inspected, so a skipped ad resumes playback just like one
        // watched to the end.
        activity.playEpisode(history, media);
    }

    /**
     * A failed show starts nothing; playback is not resumed from this listener.
     */
    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }
}
