/*
 * Answers the result of a StartApp ad load for the owning handler: a received ad is shown through
 * the owner's startAppAd, and a failed load opens the ads-failed dialog.
 */
package app.ui.listeners;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.main.Dialogs;

public final class AdEventHandler implements AdEventListener {
    public final StreamAdHelper.AdDialogHandler owner;

    public AdEventHandler(StreamAdHelper.AdDialogHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        Dialogs.showAdsFailedDialog(owner.outer.context);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        owner.outer.startAppAd.showAd();
    }
}
