/*
 * Continues on the details screen when a Unity ad finishes showing: the flag fixed at construction
 * picks playback or the media view for the stored media. Show failures, starts and clicks are
 * ignored, so a failed show leads nowhere.
 */
package app.details;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

public final class UnityAdsShowListener implements IUnityAdsShowListener {
    public final MovieDetailsActivity activity;
    public final boolean flag;
    public final Media media;

    public UnityAdsShowListener(MovieDetailsActivity activity, boolean flag, Media media) {
        this.activity = activity;
        this.flag = flag;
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
        // The completion state is not checked, so a SKIPPED completion continues exactly like
        // COMPLETED.
        if (this.flag) {
            this.activity.startPlayback(this.media);
        } else {
            this.activity.showMedia(this.media);
        }
    }
}
