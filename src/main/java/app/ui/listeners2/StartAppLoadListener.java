package app.ui.listeners2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Load callback of the featured card's StartApp rewarded video: shows it as soon as it is
 * received; the video listener set before the load carries on once the video completes.
 */
public final class StartAppLoadListener implements AdEventListener {
    public final MediaListAdapter.DetailsScreen detailsScreen;

    public StartAppLoadListener(MediaListAdapter.DetailsScreen detailsScreen) {
        this.detailsScreen = detailsScreen;
    }

    @Override
    public final void onReceiveAd(Ad ad) {
        this.detailsScreen.this$0.startAppAd.showAd();
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
    }
}
