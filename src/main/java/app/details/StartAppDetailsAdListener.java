/*
 * Shows the details screen's StartApp ad as soon as it is received; a failure to receive is
 * ignored.
 */
package app.details;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

public final class StartAppDetailsAdListener implements AdEventListener {
    public final MovieDetailsActivity activity;

    public StartAppDetailsAdListener(MovieDetailsActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Shows the ad object held by the activity, not the ad passed to this callback.
        this.activity.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
