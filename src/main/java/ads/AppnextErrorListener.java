package ads;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.valsavex.ui.streaming.StreamingetailsActivity;

/**
 * The live-stream screen's Appnext rewarded video failed: shows the error as a toast.
 */
public final class AppnextErrorListener implements OnAdError {

    public final StreamingetailsActivity activity;

    public AppnextErrorListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adError(String error) {
        Toast.makeText(activity, "" + error, Toast.LENGTH_SHORT).show();
    }
}
