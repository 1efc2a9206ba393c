/*
 * Shows a rewarded ad from the network named in settings, then closes the dialog the listener was
 * built with. The setting is compared in turn with a string resource for each supported SDK. On
 * the first match, that SDK is given a callback object carrying the holder, flag, episode and
 * index, and then loads or shows the ad. The holder's outer object supplies the settings, the
 * context and the ad instances kept between clicks.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.valsavex.R;
import com.valsavex.ui.animes.AnimeDetailsActivity;

import com.criteo.publisher.n0_2;
import app.episodes.Episode;

public final class RewardedAdClickListener implements View.OnClickListener {
    /**
     * Passed unchanged to each network's callback object.
     */
    public final boolean flag;
    public RewardedAdClickListener(StreamAdHelper.AdDialogHandler holder, Episode callback, int index, boolean flag, Dialog dialog) {
        this.holder = holder;
        this.callback = callback;
        this.index = index;
        this.flag = flag;
        this.dialog = dialog;
    }
    public final StreamAdHelper.AdDialogHandler holder;
    public final Episode callback;
    public final int index;
    public final Dialog dialog;
    @Override
    public final void onClick(View v) {
        // The configured rewarded network decides which SDK shows the ad
        String adType = holder.outer.settingsManager.getSettings().getRewardedAdNetwork();

        if (holder.outer.context.getString(R.string.applovin).equals(adType)) {
            // The context is cast to AnimeDetailsActivity here and in the Unity, AdMob and
            // Appodeal branches, so those branches need the outer context to be that activity.
            holder.outer.maxRewardedAd = MaxRewardedAd.getInstance( holder.outer.settingsManager.getSettings().getApplovinRewardUnitId(), ((AnimeDetailsActivity) holder.outer.context));
            holder.outer.maxRewardedAd.setListener( new RewardedAdListener(holder, flag, callback, index));
            holder.outer.maxRewardedAd.loadAd();
            if (holder.outer.maxRewardedAd.isReady()) {
                holder.outer.maxRewardedAd.showAd();

            }
        } else if (holder.outer.context.getString(R.string.vungle).equals(adType)) {
            // Vungle and IronSource are driven through static calls, with placement ids read from
            // settings.
            Vungle.playAd(holder.outer.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdListener(holder, flag, callback, index));
        } else if (holder.outer.context.getString(R.string.appnext).equals(adType)) {
            // Only the closed callback carries the episode state; the loaded, opened, clicked and
            // error callbacks use shared INSTANCE objects.
            holder.outer.appnextAd.setOnAdLoadedCallback(app.stream.dialogs.NoOpAdLoadedListener.INSTANCE);
            holder.outer.appnextAd.setOnAdOpenedCallback(app.stream.dialogs.NoOpAdOpenedListener.INSTANCE);
            holder.outer.appnextAd.setOnAdClickedCallback(app.stream.dialogs.NoOpAdClickedListener.INSTANCE);
            holder.outer.appnextAd.setOnAdClosedCallback(new AdClosedCallback(holder, flag, callback, index));
            holder.outer.appnextAd.setOnAdErrorCallback(app.stream.dialogs.NoOpAdErrorListener.INSTANCE);
            holder.outer.appnextAd.setOnVideoEndedCallback(n0_2.m);
            holder.outer.appnextAd.showAd( );
        } else if (holder.outer.context.getString(R.string.ironsource).equals(adType)) {
            IronSource.setRewardedVideoListener(new IronSourceRewardedListener(holder, flag, callback, index));
            IronSource.showRewardedVideo(holder.outer.settingsManager.getSettings().getIronsourcePlacementId());
        } else if (holder.outer.context.getString(R.string.startapp).equals(adType)) {
            // Each click creates a new StartAppAd, replacing the previous one. Its video listener
            // gets the episode state, while the load handler gets only the holder.
            holder.outer.startAppAd = new StartAppAd(holder.outer.context);
            holder.outer.startAppAd.setVideoListener(new VideoCompletedListener(holder, flag, callback, index));
            holder.outer.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventHandler(holder));
        } else if (holder.outer.context.getString(R.string.unityads).equals(adType)) {
            UnityAds.show( ((AnimeDetailsActivity) holder.outer.context), holder.outer.settingsManager.getSettings().getUnityPlacementId(),
                    new UnityAdShowListener(holder, flag, callback, index));
        } else if (holder.outer.context.getString(R.string.admob).equals(adType)) {
            // A null AdMob ad shows a toast, and the dialog is still closed below.
            if (holder.outer.admobAd == null) {
                Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                holder.outer.admobAd.setFullScreenContentCallback(new FullScreenAdCallback(holder));
                holder.outer.admobAd.show(((AnimeDetailsActivity) holder.outer.context), new RewardEarnedListener(holder, flag, callback, index)
                );
            }
        } else if (holder.outer.context.getString(R.string.appodeal).equals(adType)) {
            Appodeal.show(((AnimeDetailsActivity) holder.outer.context), Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoFinishListener(holder, flag, callback, index));
        } else if (holder.outer.context.getString(R.string.facebook).equals(adType)) {
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(holder.outer.context, holder.outer.settingsManager.getSettings().getFacebookPlacementId());
            // This local shadows the callback field, so the episode is read as this.callback. The
            // listener also receives the interstitial it belongs to.
            InterstitialDismissListener callback = new InterstitialDismissListener(holder, ad, flag, this.callback, index);
            final com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = ad.buildLoadAdConfig().withAdListener(callback).build();
            ad.loadAd(loadAdConfig);
        }
        // Runs after every branch, including a missing AdMob ad or a network name that matches
        // none.
        dialog.dismiss();
    }
}
