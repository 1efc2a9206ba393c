/*
 * Reports an ad load or show error on the episode screen as a short toast, using the held activity
 * as the toast's context.
 */
package app.listeners;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Shows the ad error message as a toast.
 */
public final class AdErrorToastListener implements OnAdError {
    public final EpisodeDetailsActivity activity;

    public AdErrorToastListener(EpisodeDetailsActivity owner) {
        this.activity = owner;
    }

    @Override
    public final void adError(String str) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // handing null to makeText.
        Toast.makeText(activity, "" + str, Toast.LENGTH_SHORT).show();
    }
}
