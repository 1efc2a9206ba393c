/*
 * Shows a StartApp ad as soon as one is received, using the ad object on the handler's binder
 * rather than the callback argument. When no ad can be received, a short toast with the cant_show
 * string appears instead.
 */
package app.stream.dialogs;

import android.widget.Toast;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.valsavex.R;

public final class StartAppAdListener implements AdEventListener {

    public final MediaBinder.StreamPlayerHandler owner;

    public StartAppAdListener(MediaBinder.StreamPlayerHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        // Relies on binder.startAppAd being the same object whose load reported this event.
        owner.binder.startAppAd.showAd();
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        Toast.makeText(owner.binder.context, R.string.cant_show, Toast.LENGTH_SHORT).show();
    }
}
