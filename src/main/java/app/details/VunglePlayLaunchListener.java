/*
 * Grants the notification launch activity's stored media when a Vungle ad ends, using the
 * three-argument onAdEnd. Every other callback, including the one-argument onAdEnd, onAdRewarded
 * and onError, is empty, so an error never reaches onRewardGranted.
 */
package app.details;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;

public final class VunglePlayLaunchListener implements PlayAdCallback {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public VunglePlayLaunchListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Neither boolean is read, so the media is granted even when wasSuccessfulView is false or
        // the call to action was not clicked.
        this.activity.onRewardGranted(this.media);
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }

    @Override
    public void creativeId(String creativeId) {
    }
}
