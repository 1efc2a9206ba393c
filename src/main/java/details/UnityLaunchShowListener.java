/*
 * Receives Unity's show callbacks for the launch screen's rewarded ad and hands the stored media
 * to the activity's onRewardGranted only after a full view; failure, start and click are ignored.
 */
package details;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * Unity's rewarded ad on the launch screen: once it has been shown to the end the media opens.
 */
public final class UnityLaunchShowListener implements IUnityAdsShowListener {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public UnityLaunchShowListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // A skipped ad or any other completion state leaves the media unopened, so the reward
        // depends on watching to the end.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.onRewardGranted(media);
        }
    }
}
