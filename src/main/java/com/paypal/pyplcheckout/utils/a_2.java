/*
 * Turns a view click into one of several actions, chosen by the kind integer fixed at
 * construction. Three untyped slots hold a host, an item and an extra object, and each case casts
 * them to the types it needs. Kinds 1 and 4 read the configured rewarded-ad network name from
 * settings and compare it with string resources. On a match they start that ad library with a
 * listener carrying the episode or media on toward playback, then dismiss the dialog. Kinds 2, 3,
 * 5, 6 and the default start playback or open a link at once and then close the dialog. Kind 0
 * passes its three objects and the clicked view to DialogMaker.l.
 */
package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import client.ApiClient;

import callbacks.EpisodeVideoEndedListener;
import callbacks.MediaVideoEndedListener;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

import app.details.AppodealLaunchRewardListener;
import app.details.InterstitialLaunchListener;
import details.IronSourceLaunchRewardListener;
import details.LaunchAdClickedListener;
import details.LaunchAdClosedListener;
import details.LaunchAdErrorListener;
import details.LaunchAdLoadedListener;
import details.LaunchAdOpenedListener;
import app.details.LaunchFullScreenCallback;
import app.details.MaxRewardedLaunchListener;
import details.UnityLaunchShowListener;
import details.VungleLaunchLoadListener;
import app.details.VunglePlayLaunchListener;

import favorites.FavoriteRunnable;

import latest.AdClickedListener;
import app.ui.listeners2.AdDisplayedReloader;
import app.ui.listeners2.AdErrorListener;
import app.ui.listeners2.AdLoadedListener;
import latest.AdOpenedListener;
import app.ui.listeners2.AppodealRewardCallback;
import app.ui.listeners2.EpisodeSourceClickListener;
import app.ui.listeners2.LatestEpisodesAdapter;
import app.ui.listeners2.AdmobContentCallback;
import app.ui.listeners2.InterstitialEpisodeListener;
import latest.IronSourceRewardListener;
import latest.MaxRewardListener;

import latest.UnityShowListener;
import app.listeners.VungleLoadListener;
import app.ui.listeners2.VungleRewardListener;

import links.LinkAdapter;

import rewards.MovieRewardListener;

import streams.StreamSource;

import app.stream.dialogs.MediaSelectionCallback;

import app.main.AppUtils;

/**
 * Each instance serves exactly one kind, so whoever builds it must put objects of the types that
 * kind casts to into the matching slots.
 */
public final class a_2 implements View.OnClickListener {
    // Selects which click action this listener runs.
    public final int a;
    /**
     * Host whose fields supply the context, settings and ad objects: a latest-episodes view
     * holder, a click or selection callback, a launch activity, a link view holder or an episode
     * details activity, depending on kind.
     */
    public final Object c;
    /**
     * Item being acted on: a LatestEpisodes, a Media or, for kind 5, the link String.
     */
    public final Object d;
    /**
     * A Dialog for kinds 1 to 6 and the default, closed after the action; for kind 0 it is a
     * ProgressBar instead.
     */
    public final Object e;

    /**
     * Argument order differs from field order: the kind comes last, so new a_2(holder, episode,
     * dialog, 1) sets a to 1, c to the holder, d to the episode and e to the dialog.
     */
    public a_2(Object host, Object item, Object extra, int kind) {
        this.a = kind;
        this.c = host;
        this.d = item;
        this.e = extra;
    }

    @Override
    public final void onClick(View view) {
        // There is no type check before the casts, so a slot holding the wrong type for its kind
        // throws ClassCastException at the first cast in that case.
        switch (this.a) {
            case 0:
                DialogMaker.l((DialogMaker) this.c, (TextView) this.d, (ProgressBar) this.e, view);
                return;
            case 1:
                LatestEpisodesAdapter.ViewHolder host = (LatestEpisodesAdapter.ViewHolder) this.c;
                LatestEpisodes episode = (LatestEpisodes) this.d;
                Dialog dialog = (Dialog) this.e;
                // Matching uses resource.equals(network), so a null or unknown network name
                // matches no branch; no ad starts, but the dialog below is still dismissed.
                String network = host.outer.apiClient.getSettings().getEpisodeRewardedNetwork();
                if (host.outer.context.getString(R.string.applovin).equals(network)) {
                    // The adapter's context is cast to BaseActivity here, so this branch throws if
                    // the adapter was built with any other kind of context.
                    host.outer.maxRewardedAd = MaxRewardedAd.getInstance(host.outer.apiClient.getSettings().getApplovinRewardUnitId(), (BaseActivity) host.outer.context);
                    host.outer.maxRewardedAd.setListener(new MaxRewardListener(host, episode));
                    host.outer.maxRewardedAd.loadAd();
                    // showAd is reached only if isReady is already true right after loadAd is
                    // called; otherwise this branch shows nothing on this click.
                    if (host.outer.maxRewardedAd.isReady()) {
                        host.outer.maxRewardedAd.showAd();
                    }
                } else if (host.outer.context.getString(R.string.vungle).equals(network)) {
                    // Load and play are issued back to back with the same placement id; only the
                    // play call gets the listener that carries the episode.
                    Vungle.loadAd(host.outer.apiClient.getSettings().getVunglePlacementId(), new VungleLoadListener());
                    Vungle.playAd(host.outer.apiClient.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardListener(host, episode));
                } else if (host.outer.context.getString(R.string.ironsource).equals(network)) {
                    // The listener is installed before load and show so the callbacks from this
                    // show reach the listener holding this episode.
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(host, episode));
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(host.outer.apiClient.getSettings().getIronsourcePlacementName());
                } else if (host.outer.context.getString(R.string.appnext).equals(network)) {
                    // When no placement id is configured the whole branch is skipped, leaving the
                    // click with no ad and no playback apart from the dialog closing.
                    if (host.outer.apiClient.getSettings().getAppnextPlacementId() != null) {
                        host.outer.rewardedVideo = new RewardedVideo(host.outer.context, host.outer.apiClient.getSettings().getAppnextPlacementId());
                        host.outer.rewardedVideo.setOnAdLoadedCallback(AdLoadedListener.KIND_ZERO);
                        host.outer.rewardedVideo.setOnAdOpenedCallback(AdOpenedListener.INSTANCE);
                        host.outer.rewardedVideo.setOnAdClickedCallback(AdClickedListener.INSTANCE);
                        // Closing the ad is what calls onLoadStream for this episode; the other
                        // callbacks are shared instances that do not receive the episode.
                        host.outer.rewardedVideo.setOnAdClosedCallback(() -> host.onLoadStream(episode));
                        host.outer.rewardedVideo.setOnAdErrorCallback(new AdErrorListener(host, 0));
                        host.outer.rewardedVideo.setOnVideoEndedCallback(EpisodeVideoEndedListener.INSTANCE);
                        host.outer.rewardedVideo.loadAd();
                        host.outer.rewardedVideo.showAd();
                    }
                } else if (host.outer.context.getString(R.string.startapp).equals(network)) {
                    // Reuses the adapter's shared StartAppAd instance instead of creating one per
                    // click; the listener given to showAd receives the holder and episode.
                    host.outer.startAppAd.loadAd();
                    host.outer.startAppAd.showAd(new AdDisplayedReloader(host, episode));
                } else if (host.outer.context.getString(R.string.unityads).equals(network)) {
                    UnityAds.show((BaseActivity) host.outer.context, host.outer.apiClient.getSettings().getUnityPlacementId(), new UnityShowListener(host, episode));
                } else if (host.outer.context.getString(R.string.admob).equals(network)) {
                    // The rewarded ad is not created in this method; when the field is still null,
                    // the only result is a short toast.
                    if (host.outer.rewardedAd == null) {
                        Toast.makeText(host.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        host.outer.rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(host));
                        host.outer.rewardedAd.show((BaseActivity) host.outer.context, new FavoriteRunnable(host, episode, 4));
                    }
                } else if (host.outer.context.getString(R.string.facebook).equals(network)) {
                    // A new interstitial is built on each click, and this branch only starts the
                    // load, handing the listener both the ad object and the episode.
                    InterstitialAd interstitialAd = new InterstitialAd(host.outer.context, host.outer.apiClient.getSettings().getFacebookPlacementId());
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialEpisodeListener(host, interstitialAd, episode)).build());
                } else if (host.outer.context.getString(R.string.appodeal).equals(network)) {
                    // The show call runs before the rewarded callbacks are registered, and the
                    // second argument is a fixed type constant passed through as is.
                    Appodeal.show((BaseActivity) host.outer.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(host, episode));
                }
                // Runs after every network branch, including the no-match case, so the chooser
                // dialog always closes once the click is handled.
                dialog.dismiss();
                return;
            case 2:
                EpisodeSourceClickListener episodeSourceClickListener = (EpisodeSourceClickListener) this.c;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.d;
                Dialog dialog2 = (Dialog) this.e;
                // Plays the episode's own link through the callback's view holder; hide keeps the
                // dialog object attached, unlike dismiss in kind 1.
                AppUtils.playLatestEpisode(episodeSourceClickListener.holder.outer.context, latestEpisodes.getLink(), latestEpisodes, episodeSourceClickListener.holder.outer.apiClient);
                dialog2.hide();
                return;
            case 3:
                LatestEpisodesAdapter.ViewHolder episodeOptionsHolder = (LatestEpisodesAdapter.ViewHolder) this.c;
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.d;
                Dialog dialog3 = (Dialog) this.e;
                // Same action as kind 2, but the host here is the view holder itself, so its
                // adapter is reached in one step.
                AppUtils.playLatestEpisode(episodeOptionsHolder.outer.context, latestEpisodes2.getLink(), latestEpisodes2, episodeOptionsHolder.outer.apiClient);
                dialog3.hide();
                return;
            case 4:
                MovieNotificationLaunchActivity launchActivity = (MovieNotificationLaunchActivity) this.c;
                Media media = (Media) this.d;
                Dialog dialog4 = (Dialog) this.e;
                // Follows the kind 1 pattern for a Media on the launch activity. The IronSource
                // branch shows without a separate load call. The Appnext branch has no
                // placement-id check. StartApp uses a fresh instance with a load callback.
                String network2 = launchActivity.settingsManager.getSettings().getMediaRewardedNetwork();
                if (launchActivity.getString(R.string.applovin).equals(network2)) {
                    // The ad is shown only if it reports ready once loaded.
                    launchActivity.maxRewardedAd = MaxRewardedAd.getInstance(launchActivity.settingsManager.getSettings().getApplovinRewardUnitId(), launchActivity);
                    launchActivity.maxRewardedAd.setListener(new MaxRewardedLaunchListener(launchActivity, media));
                    launchActivity.maxRewardedAd.loadAd();
                    if (launchActivity.maxRewardedAd.isReady()) {
                        launchActivity.maxRewardedAd.showAd();
                    }
                } else if (launchActivity.getString(R.string.vungle).equals(network2)) {
                    Vungle.loadAd(launchActivity.settingsManager.getSettings().getVunglePlacementId(), new VungleLaunchLoadListener());
                    Vungle.playAd(launchActivity.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayLaunchListener(launchActivity, media));
                } else if (launchActivity.getString(R.string.ironsource).equals(network2)) {
                    IronSource.setRewardedVideoListener(new IronSourceLaunchRewardListener(launchActivity, media));
                    IronSource.showRewardedVideo(launchActivity.settingsManager.getSettings().getIronsourcePlacementName());
                } else if (launchActivity.getString(R.string.appnext).equals(network2)) {
                    RewardedVideo rewardedVideo = new RewardedVideo(launchActivity, launchActivity.settingsManager.getSettings().getAppnextPlacementId());
                    rewardedVideo.setOnAdLoadedCallback(LaunchAdLoadedListener.INSTANCE);
                    rewardedVideo.setOnAdOpenedCallback(LaunchAdOpenedListener.INSTANCE);
                    rewardedVideo.setOnAdClickedCallback(LaunchAdClickedListener.INSTANCE);
                    rewardedVideo.setOnAdClosedCallback(new LaunchAdClosedListener(launchActivity, media));
                    rewardedVideo.setOnAdErrorCallback(new LaunchAdErrorListener(launchActivity));
                    rewardedVideo.setOnVideoEndedCallback(MediaVideoEndedListener.INSTANCE);
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                } else if (launchActivity.getString(R.string.startapp).equals(network2)) {
                    // The ad shows once received; its video's end plays the movie.
                    StartAppAd startAppAd = new StartAppAd(launchActivity);
                    // The video listener is set before loading, so the end of the rewarded video
                    // reports back with this media.
                    startAppAd.setVideoListener(() -> launchActivity.onRewardGranted(media));
                    startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                        @Override
                        public void onReceiveAd(Ad ad) {
                            startAppAd.showAd();
                        }

                        // A failed load does nothing here: no ad, no playback from this branch,
                        // and the dialog is still dismissed below.
                        @Override
                        public void onFailedToReceiveAd(Ad ad) {
                        }
                    });
                } else if (launchActivity.getString(R.string.unityads).equals(network2)) {
                    UnityAds.show(launchActivity, launchActivity.settingsManager.getSettings().getUnityPlacementId(), new UnityLaunchShowListener(launchActivity, media));
                } else if (launchActivity.getString(R.string.admob).equals(network2)) {
                    // As in kind 1, a missing preloaded rewarded ad only produces a toast.
                    if (launchActivity.rewardedAd == null) {
                        Toast.makeText(launchActivity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        launchActivity.rewardedAd.setFullScreenContentCallback(new LaunchFullScreenCallback(launchActivity));
                        // The reward listener receives the activity, the media and the fixed value
                        // 6.
                        launchActivity.rewardedAd.show(launchActivity, new MovieRewardListener(launchActivity, media, 6));
                    }
                } else if (launchActivity.getString(R.string.appodeal).equals(network2)) {
                    Appodeal.show(launchActivity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealLaunchRewardListener(launchActivity, media));
                } else if (launchActivity.getString(R.string.facebook).equals(network2)) {
                    // Loads a new interstitial for each click; the listener gets the ad and the
                    // media so it can act on the load result.
                    InterstitialAd interstitialAd2 = new InterstitialAd(launchActivity, launchActivity.settingsManager.getSettings().getFacebookPlacementId());
                    interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(new InterstitialLaunchListener(launchActivity, interstitialAd2, media)).build());
                }
                // Dismissed after every branch, matched or not.
                dialog4.dismiss();
                return;
            case 5:
                LinkAdapter.LinkViewHolder linkHolder = (LinkAdapter.LinkViewHolder) this.c;
                String link = (String) this.d;
                Dialog dialog5 = (Dialog) this.e;
                LinkAdapter linkAdapter = linkHolder.outer;
                // Opens the clicked link with the adapter's media item and settings; the last two
                // arguments are always null and false from this path.
                AppUtils.openLink(linkAdapter.context, link, linkAdapter.mediaItem, linkAdapter.settingsManager, null, false);
                dialog5.dismiss();
                return;
            case 6:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.c;
                LatestEpisodes latestEpisodes3 = (LatestEpisodes) this.d;
                Dialog dialog6 = (Dialog) this.e;
                // Playback takes both the episode and its link read from that same episode.
                episodeDetailsActivity.startPlayback(latestEpisodes3, latestEpisodes3.getLink());
                dialog6.hide();
                return;
            default:
                MediaSelectionCallback sourceClickListener = (MediaSelectionCallback) this.c;
                Media media2 = (Media) this.d;
                Dialog dialog7 = (Dialog) this.e;
                Context context = sourceClickListener.handler.binder.context;
                // Takes the link from the first video only, so a media whose video list is empty
                // throws IndexOutOfBoundsException here before playback.
                String link2 = ((StreamSource) media2.getVideos().get(0)).getLink();
                ApiClient apiClient = sourceClickListener.handler.binder.apiClient;
                StreamSource streamSource = (StreamSource) media2.getVideos().get(0);
                AppUtils.playMediaStream(context, link2, media2, apiClient);
                dialog7.hide();
                return;
        }
    }
}
