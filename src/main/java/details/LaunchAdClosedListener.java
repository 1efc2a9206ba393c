/*
 * Bridges the Appnext rewarded video's close callback to the launch activity: the activity and
 * media given at construction are handed back to onRewardGranted when the ad closes.
 */
package details;

import com.appnext.core.callbacks.OnAdClosed;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * Appnext's rewarded video on the launch screen was closed: the media opens.
 */
public final class LaunchAdClosedListener implements OnAdClosed {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;

    public LaunchAdClosedListener(MovieNotificationLaunchActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        activity.onRewardGranted(media);
    }
}
