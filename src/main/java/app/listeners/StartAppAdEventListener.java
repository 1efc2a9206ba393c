/*
 * Shows a StartApp ad as soon as it is received, and shows the ads-failed dialog when none
 * arrives. Both go through the handler's outer object, which must already hold the StartApp ad and
 * a context.
 */
package app.listeners;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.listeners.SeasonEpisodesAdapter.PreRollAdHandler;
import app.main.Dialogs;

public final class StartAppAdEventListener implements AdEventListener {
    public final PreRollAdHandler handler;
    @Override
    public final void onReceiveAd(Ad ad) {
        handler.outer.startAppAd.showAd();
    }
    public StartAppAdEventListener(PreRollAdHandler preRollAdHandler) {
        this.handler = preRollAdHandler;
    }
    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        Dialogs.showAdsFailedDialog(handler.outer.context);
    }
}
