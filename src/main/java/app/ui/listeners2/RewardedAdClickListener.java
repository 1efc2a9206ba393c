/*
 * Handles a tap on a bottom-sheet option. Kind 0 requests an ad from the network named in the
 * settings, hands the holder, episodes and index to that network's callback, and then dismisses
 * the options dialog. Any other kind casts one stream of the first episode of a Media's first
 * season and hides the dialog. The holder and item are cast per kind, so they must match it.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.Vungle;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.base.BaseActivity;

import callbacks.EpisodeVideoEndedListener;
import app.episodes.Episode;
import streams.StreamSource;
import app.main.AppUtils;
import app.playback2.StreamHandlers;
import app.seasons.SeasonGroup;

public final class RewardedAdClickListener implements View.OnClickListener {
    /**
     * 0 selects the ad path, and every other value selects the cast path.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    /**
     * Index of the chosen stream. Kind 0 forwards it to the ad callbacks; the other kind uses it
     * to pick the stream.
     */
    public final int position;
    public final Dialog dialog;

    /**
     * Kind comes last among the arguments.
     */
    public RewardedAdClickListener(RecyclerView.ViewHolder viewHolder, Object obj, int i, Dialog dialog, int i2) {
        this.kind = i2;
        this.holder = viewHolder;
        this.item = obj;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LatestEpisodesAdapter.ViewHolder listHolder = (LatestEpisodesAdapter.ViewHolder) this.holder;
                LatestEpisodes episodes = (LatestEpisodes) this.item;
                int index = this.position;
                Dialog optionsDialog = this.dialog;
                // Show a rewarded ad from the configured network before playing
                String network = listHolder.adapter.apiClient.getSettings().getRewardedAdNetwork();
                if (listHolder.adapter.context.getString(R.string.applovin).equals(network)) {
                    LatestEpisodesAdapter adapter = listHolder.adapter;
                    // A fresh MaxRewardedAd for the configured unit replaces the adapter's field,
                    // and it gets a listener bound to this episode and index before loading.
                    adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.apiClient.getSettings().getApplovinRewardUnitId(), (BaseActivity) listHolder.adapter.context);
                    listHolder.adapter.maxRewardedAd.setListener(new EpisodeRewardListener(listHolder, episodes, index));
                    listHolder.adapter.maxRewardedAd.loadAd();
                    // showAd runs once the instance reports ready.
                    if (listHolder.adapter.maxRewardedAd.isReady()) {
                        listHolder.adapter.maxRewardedAd.showAd();
                    }
                } else if (listHolder.adapter.context.getString(R.string.vungle).equals(network)) {
                    VungleLoadCallback loadCallback = new VungleLoadCallback();
                    // The ad is played only from onAdLoad, so a load error is only forwarded to
                    // VungleLoadCallback and nothing plays.
                    Vungle.loadAd(listHolder.adapter.apiClient.getSettings().getVungleRewardPlacementId(), new LoadAdCallback() {
                        @Override
                        public void onAdLoad(String placementId) {
                            loadCallback.onAdLoad(placementId);
                            Vungle.playAd(placementId, new AdConfig(), new VunglePlayCallback(listHolder, episodes, index));
                        }

                        @Override
                        public void onError(String placementId, VungleException exception) {
                            loadCallback.onError(placementId, exception);
                        }
                    });
                } else if (listHolder.adapter.context.getString(R.string.ironsource).equals(network)) {
                    // The listener is registered through the static IronSource API before the
                    // video is loaded and shown.
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(listHolder, episodes, index));
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(listHolder.adapter.apiClient.getSettings().getIronsourceRewardPlacementName());
                } else if (listHolder.adapter.context.getString(R.string.appnext).equals(network)) {
                    LatestEpisodesAdapter adapter = listHolder.adapter;
                    RewardedVideo video = new RewardedVideo(adapter.context, adapter.apiClient.getSettings().getAppnextRewardPlacementId());
                    video.setOnAdLoadedCallback(AdLoadedListener.KIND_ONE);
                    video.setOnAdOpenedCallback(MovieAdOpenedListener.NONE_MOVIE_OPENED);
                    video.setOnAdClickedCallback(AdClickListener.SECOND);
                    // The chosen episode starts playing when the ad is closed. Errors go to
                    // AdErrorListener with kind 1.
                    video.setOnAdClosedCallback(() -> listHolder.playEpisode(episodes, index));
                    video.setOnAdErrorCallback(new AdErrorListener(listHolder, 1));
                    video.setOnVideoEndedCallback(EpisodeVideoEndedListener.INSTANCE);
                    video.loadAd();
                    video.showAd();
                } else if (listHolder.adapter.context.getString(R.string.startapp).equals(network)) {
                    listHolder.adapter.startAppAd.loadAd();
                    // Display of the StartApp ad is reported to EpisodeAdDisplayListener together
                    // with the episode and index.
                    listHolder.adapter.startAppAd.showAd(new EpisodeAdDisplayListener(listHolder, episodes, index));
                } else if (listHolder.adapter.context.getString(R.string.unityads).equals(network)) {
                    LatestEpisodesAdapter adapter = listHolder.adapter;
                    UnityAds.show((BaseActivity) adapter.context, adapter.apiClient.getSettings().getUnityRewardPlacementId(), new AdShowCompletionListener(listHolder, episodes, index));
                } else if (listHolder.adapter.context.getString(R.string.admob).equals(network)) {
                    LatestEpisodesAdapter adapter = listHolder.adapter;
                    RewardedAd rewardedAd = adapter.rewardedAd;
                    // A null rewardedAd means the adapter holds none yet. The user sees a toast,
                    // and this click starts nothing.
                    if (rewardedAd == null) {
                        Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(listHolder));
                        LatestEpisodesAdapter currentAdapter = listHolder.adapter;
                        currentAdapter.rewardedAd.show((BaseActivity) currentAdapter.context,
                                new com.google.android.datatransport.runtime.scheduling.jobscheduling.h_2(listHolder, episodes, index));
                    }
                } else if (listHolder.adapter.context.getString(R.string.facebook).equals(network)) {
                    LatestEpisodesAdapter adapter = listHolder.adapter;
                    // FacebookRewardListener receives the interstitial itself as well as the
                    // episode and index.
                    InterstitialAd ad = new InterstitialAd(adapter.context, adapter.apiClient.getSettings().getFacebookInterstitialUnitId());
                    FacebookRewardListener listener = new FacebookRewardListener(listHolder, ad, episodes, index);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                } else if (listHolder.adapter.context.getString(R.string.appodeal).equals(network)) {
                    Appodeal.show((BaseActivity) listHolder.adapter.context, 128);
                    // Only the holder and the episodes reach the Appodeal callbacks; the index
                    // does not.
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(listHolder, episodes));
                }
                // Reached after every network branch, whatever the ad outcome, so the options
                // dialog closes right away.
                optionsDialog.dismiss();
                return;
            }
            default:
                // The cast path always uses season 0, episode 0. A position of 1 casts that
                // episode's second stream link, together with the handlers' queue.
                StreamHandlers.CastQueueHolder castQueueHolder = (StreamHandlers.CastQueueHolder) this.holder;
                Media media = (Media) this.item;
                AppUtils.castStream(castQueueHolder.handlers.context, ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(this.position)).getLink(), (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0), castQueueHolder.handlers.queue);
                // The dialog is hidden rather than dismissed, so the same Dialog object can be
                // shown again.
                this.dialog.hide();
                return;
        }
    }
}
