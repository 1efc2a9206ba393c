/*
 * onClick reads the rewarded network name from the app settings and compares it with each
 * network's string resource in turn. The first match loads or shows that network's ad, with
 * callbacks holding the handler and the history entry, so the entry is handled once the ad
 * finishes. Ad objects that must outlive the click (the AppLovin, StartApp and AdMob ads) are kept
 * on the shared MediaBinder. The dialog is dismissed after whichever branch runs, even when no
 * network matches or no ad shows.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.main.AppUtils;
import app.stream.dialogs.AppLovinRewardedListener;
import app.stream.dialogs.InterstitialAdCallback;
import app.stream.dialogs.MediaBinder;
import app.stream.dialogs.NoOpAdClickedListener;
import app.stream.dialogs.NoOpAdErrorListener;
import app.stream.dialogs.NoOpAdLoadedListener;
import app.stream.dialogs.NoOpAdOpenedListener;
import app.stream.dialogs.RewardedAdDismissCallback;
import app.stream.dialogs.RewardedVideoCallback;
import app.stream.dialogs.RewardedVideoCallback2;
import app.stream.dialogs.StartAppAdListener;
import app.stream.dialogs.UnityAdsShowListener;
import app.stream.dialogs.VungleLoadCallback;
import app.stream.dialogs.VunglePlayCallback;
import settings.AppSettings;

/**
 * The "watch an ad to play" row of the subscribe dialog, by kind. Kind 5 (a history entry,
 * com.stripe.android.view.t_2): the dialog closes and the rewarded ad of the settings' network
 * shows through the history row's callbacks (app.stream.dialogs), which go on to the entry
 * (saveHistory, grantReward, updateHistory). The AdMob ad is the one the row list loaded ahead
 * (MediaBinder.rewardedAd); when there is none, a "not ready" message shows.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object dialog;

    public WatchAdsClickListener(Object owner, Object item, Object dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // owner must be a MediaBinder.StreamPlayerHandler and item a History; both are cast
        // without checks, so other types throw ClassCastException when the row is tapped.
        final MediaBinder.StreamPlayerHandler handler = (MediaBinder.StreamPlayerHandler) owner;
        final History history = (History) item;
        MediaBinder binder = handler.binder;
        Context ctx = binder.context;
        // The settings are read on every click, so a changed network takes effect on the next tap;
        // a name that matches none of the resources below shows no ad.
        AppSettings settings = binder.settings.getSettings();
        String network = settings.getRewardedAdNetwork();
        if (ctx.getString(R.string.applovin).equals(network)) {
            // The AppLovin ad is created and starts loading only on the first click, then kept on
            // the binder for later clicks; if it is still loading when isReady is checked, this
            // click shows nothing and only closes the dialog.
            if (binder.appLovinAd == null) {
                binder.appLovinAd = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), binder.activity);
                binder.appLovinAd.loadAd();
            }
            // The listener is set again on every click so its callbacks refer to this click's
            // history entry.
            binder.appLovinAd.setListener(new AppLovinRewardedListener(handler, history));
            if (binder.appLovinAd.isReady()) {
                binder.appLovinAd.showAd();
            }
        } else if (ctx.getString(R.string.vungle).equals(network)) {
            // A load request and a play request go out together for the same placement; only the
            // play callback carries the handler and entry.
            Vungle.loadAd(settings.getVungleRewardPlacementId(), new VungleLoadCallback());
            Vungle.playAd(settings.getVungleRewardPlacementId(), new AdConfig(), new VunglePlayCallback(handler, history));
        } else if (ctx.getString(R.string.ironsource).equals(network)) {
            // IronSource keeps one global listener, so it is replaced before the show call to
            // route this ad's events to the current entry.
            IronSource.setRewardedVideoListener(new RewardedVideoCallback(handler, history));
            IronSource.showRewardedVideo(settings.getIronsourceRewardPlacementName());
        } else if (ctx.getString(R.string.appnext).equals(network)) {
            RewardedVideo video = new RewardedVideo(ctx, settings.getAppnextRewardPlacementId());
            video.setOnAdLoadedCallback(NoOpAdLoadedListener.INSTANCE);
            video.setOnAdOpenedCallback(NoOpAdOpenedListener.INSTANCE);
            video.setOnAdClickedCallback(NoOpAdClickedListener.INSTANCE);
            // Only closing the video does work here, by saving the entry; load, open, click and
            // error events go to listeners that do nothing.
            video.setOnAdClosedCallback(() -> handler.saveHistory(history));
            video.setOnAdErrorCallback(NoOpAdErrorListener.INSTANCE);
            video.loadAd();
            video.showAd();
        } else if (ctx.getString(R.string.startapp).equals(network)) {
            // The ad shows once received (StartAppAdListener); its video's end plays the entry.
            binder.startAppAd = new StartAppAd(ctx);
            binder.startAppAd.setVideoListener(new com.google.android.exoplayer2.analytics.a0_2(handler, history, 0));
            binder.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdListener(handler));
        } else if (ctx.getString(R.string.unityads).equals(network)) {
            UnityAds.show(binder.activity, settings.getUnityRewardPlacementId(), new UnityAdsShowListener(handler, history));
        } else if (ctx.getString(R.string.admob).equals(network)) {
            if (binder.rewardedAd == null) {
                AppUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));
            } else {
                binder.rewardedAd.setFullScreenContentCallback(new RewardedAdDismissCallback(handler));
                // The reward callback saves the entry; the dismiss callback gets only the handler,
                // not the entry.
                binder.rewardedAd.show(binder.activity, reward -> handler.saveHistory(history));
            }
        } else if (ctx.getString(R.string.facebook).equals(network)) {
            // This branch builds an interstitial from the interstitial unit id, and its callback
            // gets the ad object as well as the handler and entry.
            InterstitialAd ad = new InterstitialAd(ctx, settings.getFacebookInterstitialUnitId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdCallback(handler, ad, history)).build());
        } else if (ctx.getString(R.string.appodeal).equals(network)) {
            // As with IronSource, Appodeal's rewarded callbacks are set globally before the show
            // call.
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallback2(handler, history));
            Appodeal.show(binder.activity, Appodeal.REWARDED_VIDEO);
        }
        ((Dialog) dialog).dismiss();
    }
}
