package details;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * Appnext's rewarded video on the launch screen failed: the error is shown as a toast.
 */
public final class LaunchAdErrorListener implements OnAdError {
    public final MovieNotificationLaunchActivity activity;

    public LaunchAdErrorListener(MovieNotificationLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void adError(String error) {
        Toast.makeText(activity, "" + error, Toast.LENGTH_SHORT).show();
    }
}
