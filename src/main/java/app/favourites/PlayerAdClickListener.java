/*
 * Handles a dialog button click in one of two ways, chosen by kind. Kind 0 removes the given media
 * from the favourites cache on the IO scheduler, shows a toast through FavouriteRemovedObserver,
 * closes the dialog and posts a follow-up task to the main thread 300 ms later. Any other kind
 * treats the object as the player activity and shows an interstitial from the network named in its
 * settings, passing the media to that network's listener. The dialog is dismissed in both paths.
 */
package app.favourites;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.my.tracker.obfuscated.w1_2;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import app.async.AsyncUtils;
import app.player.listeners.AdClickListener;
import app.ui.listeners2.EpisodeAdOpenedListener;
import app.player.listeners.AdClosedListener;
import app.player.ads.NoOpAdLoadedListener;
import app.player.listeners.AppLovinAdListener;
import app.player.listeners.AppodealInterstitialListener;
import app.player.listeners.FacebookAdListener;
import app.player.listeners.IronSourceAdListener;
import app.player.listeners.MainPlayerInterstitialLoader;
import app.player.listeners.StartAppDisplayListener;
import app.player.ads.NoOpAdErrorListener;
import app.player.listeners.UnityAdShowListener;
import app.player.listeners.VungleEmptyLoadCallback;
import app.player.listeners.VunglePlayListener;
import schedulers.IoScheduler;

public final class PlayerAdClickListener implements View.OnClickListener {
    /**
     * 0 selects the favourite removal; any other value selects the interstitial path after the
     * switch.
     */
    public final int kind;
    public final Object object;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MediaListAdapter.MediaViewHolder viewHolder = (MediaListAdapter.MediaViewHolder) this.object;
                Media selectedMedia = this.media;
                Dialog shownDialog = this.dialog;
                // The removal is keyed by media id; the toast observer runs for each emitted
                // result, and errors produce no message.
                AsyncUtils.wrap(viewHolder.adapter.cache.removeFavourite(selectedMedia.getId()).subscribeOn(IoScheduler.INSTANCE)).subscribe(new FavouriteRemovedObserver(viewHolder));
                shownDialog.dismiss();
                // Posted on the main looper with a 300 ms delay, so it runs after this handler
                // returns and after the dismiss call.
                new Handler(Looper.getMainLooper()).postDelayed(new w1_2(viewHolder, 2), 300L);
                return;
            }
        }
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.object;
        Media selectedMedia = this.media;
        Dialog shownDialog = this.dialog;
        // The setting is compared with string resources; a value that matches none of them shows
        // no ad, but the dialog is still dismissed.
        String adNetwork = player.settingsManager.getSettings().getInterstitialAdNetwork();
        if (player.getString(R.string.unityads).equals(adNetwork)) {
            UnityAds.show(player, player.settingsManager.getSettings().getUnityInterstitialPlacementId(), new UnityAdShowListener(player, selectedMedia));
        } else if (player.getString(R.string.applovin).equals(adNetwork)) {
            player.maxInterstitialAd.showAd();
            player.maxInterstitialAd.setListener(new AppLovinAdListener(player, selectedMedia));
        } else if (player.getString(R.string.vungle).equals(adNetwork)) {
            // loadAd is requested and playAd is called right after it, without waiting for the
            // empty load callback.
            Vungle.loadAd(player.settingsManager.getSettings().getVunglePlacementId(), new VungleEmptyLoadCallback());
            Vungle.playAd(player.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayListener(player, selectedMedia));
        } else if (player.getString(R.string.ironsource).equals(adNetwork)) {
            // IronSource is only asked to load here; this path makes no show call.
            IronSource.loadInterstitial();
            IronSource.setInterstitialListener(new IronSourceAdListener(player, selectedMedia));
        } else if (player.getString(R.string.appnext).equals(adNetwork)) {
            Interstitial interstitial = new Interstitial(player, player.settingsManager.getSettings().getAppNextPlacementId());
            interstitial.loadAd();
            // showAd is called right after loadAd, and the callbacks are registered only after
            // both calls.
            interstitial.showAd();
            interstitial.setOnAdLoadedCallback(NoOpAdLoadedListener.INSTANCE);
            interstitial.setOnAdOpenedCallback(EpisodeAdOpenedListener.EPISODE_OPENED_DEFAULT);
            interstitial.setOnAdClickedCallback(AdClickListener.PLAYER_INSTANCE);
            interstitial.setOnAdClosedCallback(new AdClosedListener(player, selectedMedia, 0));
            interstitial.setOnAdErrorCallback(NoOpAdErrorListener.INSTANCE);
        } else if (player.getString(R.string.startapp).equals(adNetwork)) {
            player.startAppAd.showAd(new StartAppDisplayListener(player, selectedMedia));
        } else if (player.getString(R.string.admob).equals(adNetwork)) {
            // AdMob only loads on this path; the load result goes to MainPlayerInterstitialLoader.
            AdRequest request2 = new AdRequest.Builder().build();
            //Load interstitial
            InterstitialAd.load(player, player.settingsManager.getSettings().getAdmobInterstitialId(), request2, new MainPlayerInterstitialLoader(player, selectedMedia));
        } else if (player.getString(R.string.appodeal).equals(adNetwork)) {
            Appodeal.show(player, 3);
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(player, selectedMedia));
        } else if (player.getString(R.string.facebook).equals(adNetwork)) {
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(player, player.settingsManager.getSettings().getFacebookInterstitialId());
            FacebookAdListener listener = new FacebookAdListener(player, ad, selectedMedia);
            // The listener is attached through the load config, so it is in place before loading
            // starts.
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
        }
        shownDialog.dismiss();
    }

    /**
     * Arguments come as object, media, dialog, then kind; object must be a MediaViewHolder for
     * kind 0 and the player activity otherwise.
     */
    public PlayerAdClickListener(Object object, Media media, Dialog dialog, int n) {
        this.kind = n;
        this.object = object;
        this.media = media;
        this.dialog = dialog;
    }
}
