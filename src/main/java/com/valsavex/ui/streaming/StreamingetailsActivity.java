/*
 * Shows the details of one streaming item and sends the user's play request through subscription,
 * premium and ad-unlock checks to one of several playback targets. onCreate injects dependencies,
 * starts the ad SDKs only when the subscription status is not 1, and asks StreamingDetailViewModel
 * to load the item named by the intent's data URI or by a "movie" Media extra. startPlayback
 * chooses between playing, the subscribe dialog and the premium dialog, and each rewarded-ad
 * method calls playMedia from its reward or close callback. playMedia then picks a source and
 * opens the embed player, casts, offers a player chooser or starts EasyPlexMainPlayer. castSession
 * is shared state: CastSessionListener keeps it current while registered between onResume and
 * onPause, and it is read to decide on casting and to show menu items.
 */
package com.valsavex.ui.streaming;

import injection.Injector;

import app.main.AppUtils;
import app.main.Dialogs;
import app.main.ApiConfig;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.criteo.publisher.n0_2;
import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.exoplayer2.analytics.e0_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.services.banners.BannerView;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Stream;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EmbedActivity;
import com.valsavex.ui.player.cast.queue.ui.QueueListViewActivity;
import com.valsavex.ui.player.cast.settings.CastPreference;
import com.valsavex.ui.viewmodels.LoginViewModel;
import com.valsavex.ui.viewmodels.StreamingDetailViewModel;

import app.data.repo.MediaListRepository;
import app.data.repo.MediaRepository;

import databinding.EasyplexStreamListener;

import app.ui.listeners.ActionClickListener;
import app.ui.listeners.DetailsClickListener;
import app.ui.listeners.SwitchingClickListener;
import app.ui.listeners.UpcomingClickListener;
import app.ui.listeners.RewardDialogClickListener;
import listeners.EasyPlexClickListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.DismissClickListener2;
import app.ui.listeners.MultiObserver2;

import app.ui.listeners2.DialogActionListener;
import actions.QueueMenuClickListener;

import client.ApiClient;
import app.managers.AdConfigProvider;
import app.managers.SessionManager;

import playback.PlaybackUtils;
import castqueue.CastQueueManager;
import logging.AppLogger;
import app.model.media.MediaLinkBuilder;
import streams.StreamSource;

import setup.Setup;

import app.playback2.StreamClickListener;

import app.favourites.AdDialogClickListener;

import app.inputcontent.MultiCallback;

import ads.AppnextErrorListener;

import app.player.ads.AdClickHandler;
import app.player.ads.AdClosedListener;
import app.player.ads.AppnextLoadedListener;
import adcallbacks.AppnextOpenedListener;

public class StreamingetailsActivity extends AppCompatActivity {

  /**
   * Assigned once, to 0, in the static initializer below.
   */
  public static final int DEFAULT_INDEX;
  public EasyplexStreamListener binding;
  public Stream stream;
  public String title;
  public String subtitle;
  public RewardedAd rewardedAd;
  public MediaListRepository dataHelper;
  public SessionManager premiumHelper;
  public MediaRepository adsHelper;
  public StreamingDetailViewModel detailViewModel;
  public CastSession castSession;
  /**
   * Final, so the same instance that onResume adds is the one onPause removes; the session manager
   * can only unregister the object it was given.
   */
  public final CastSessionListener castListener = new CastSessionListener();
  public ViewModelProvider.Factory viewModelFactory;
  public CastContext castContext;
  public IntroductoryOverlay introOverlay;
  public MultiCallback castStateListener;
  public MenuItem mediaRouteMenuItem;
  public MenuItem queueMenuItem;
  public MaxAdView maxAdView;
  public MaxAd maxAd;
  public MaxNativeAdLoader maxNativeAdLoader;
  /**
   * Read in onResume; when the settings' VPN check equals 1 and this is true, the screen is closed
   * through the back button.
   */
  public boolean vpnActive;
  public ApiClient settingsHolder;
  public SharedPreferences preferences;
  public LoginViewModel loginViewModel;
  public String sourceUrl;
  public BannerView unityBannerView;

  public StartAppAd startAppAd;

  public AdView facebookAdView;
  public NativeAd nativeAd;

  /**
   * Set to true in onCreate right after the loading views are shown.
   */
  public boolean loaded;
  public boolean inFavorites;
  public Media media;

  public IronSourceBannerLayout ironSourceBanner;
  public AdConfigProvider subscription;

  /**
   * When non-null, onResume shows a message and finishes the whole task.
   */
  public ApplicationInfo snifferInfo;
  /**
   * Checked in onResume only when the root-detection setting equals 1; non-null then finishes the
   * whole task.
   */
  public ApplicationInfo rootInfo;

  public MaxInterstitialAd maxInterstitialAd;
  public MaxRewardedAd maxRewardedAd;

  public boolean adsEnabled = false;

  static {
    DEFAULT_INDEX = 0;
  }

  /**
   * CastContext gets the key event first; when it consumes it (returns true), the normal dispatch
   * through super is skipped.
   */
  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event)
        || super.dispatchKeyEvent(event);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {

    // Injection has to come before the first use of settingsHolder, viewModelFactory and
    // subscription in the lines below, or those fields would still be null.
    Injector.inject(this);
    super.onCreate(savedInstanceState);
    AppUtils.applyActivitySetting(settingsHolder.getSettings().getActivitySetting(), this);
    binding = DataBindingUtil.setContentView(this, R.layout.item_stream_detail);
    // The bar holds the options menu: the Cast button, the device's queue and the Cast settings.
    AppUtils.setupToolbar(this, findViewById(R.id.toolbar), null);
    // With subscription status 1 none of these SDKs is started and no AppLovin ad is loaded, so
    // maxInterstitialAd and maxRewardedAd stay null for the life of the activity.
    if (PlaybackUtils.getSubscriptionStatus(subscription) != 1) {
      Appnext.init(this);
      Appodeal.initialize(this, settingsHolder.getSettings().getAppodealAppKey(), 135);
      IronSource.init(
          this,
          settingsHolder.getSettings().getIronsourceAppKey(),
          IronSource.AD_UNIT.OFFERWALL,
          IronSource.AD_UNIT.REWARDED_VIDEO,
          IronSource.AD_UNIT.INTERSTITIAL,
          IronSource.AD_UNIT.BANNER);
      // The interstitial is created and preloaded only when a unit id is configured; a null or
      // empty id leaves maxInterstitialAd null.
      if (settingsHolder.getSettings().getApplovinInterstitialUnitId() != null
          && !settingsHolder.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
        maxInterstitialAd =
            new MaxInterstitialAd(settingsHolder.getSettings().getApplovinInterstitialUnitId(), this);
        maxInterstitialAd.loadAd();
      }

      String adNetwork = settingsHolder.getSettings().getRewardedNetwork();
      // Rewarded Ads
      if (getString(R.string.applovin).equals(adNetwork)) {
        maxRewardedAd =
            MaxRewardedAd.getInstance(
                settingsHolder.getSettings().getApplovinRewardUnitId(), this);
        maxRewardedAd.loadAd();
      }
    }
    castStateListener = new MultiCallback(this, 22);
    castContext = CastContext.getSharedInstance(this);
    // The data URI wins over the extra: for a URI ending in "/42" the last path segment "42" is
    // loaded; only without a URI is the "movie" extra's id used, and with a null id nothing is
    // requested.
    Uri intent = getIntent().getData();
    media = getIntent().getParcelableExtra("movie");
    detailViewModel =
        new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
    loginViewModel =
        new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
    if (intent != null) {
      String movieId = intent.getLastPathSegment();
      detailViewModel.loadStreaming(movieId);
    } else if (media.getId() != null) {
      detailViewModel.loadStreaming(media.getId());
    }
    // The detail container and play button stay hidden and the progress bar shows until the
    // observer registered next reacts to mediaLiveData.
    binding.progressBar.setVisibility(View.VISIBLE);
    binding.itemDetailContainer.setVisibility(View.GONE);
    binding.playButton.setVisibility(View.GONE);
    loaded = true;
    detailViewModel.mediaLiveData.observe(this, new MultiObserver2(this, 6));
    new Setup();
    // Rewarded AdMob
    if (settingsHolder.getSettings().getAdmobRewardedUnitId() != null) {
      loadRewardedAd();
    }

    // showStartAppRewardedAd uses this instance directly, so it needs a StartApp id to have been
    // configured here first.
    if (settingsHolder.getSettings().getStartappId() != null) {
      startAppAd = new StartAppAd(this);
    }
    AppUtils.setupWindow(this, true, 0);
    AppUtils.setupActivity(this);
  }

  /**
   * The media route button is wired to the menu item by CastButtonFactory, and queueMenuItem is
   * cached so onResume can toggle it later; the intro overlay is requested last because it checks
   * that mediaRouteMenuItem exists and is visible.
   */
  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    getMenuInflater().inflate(R.menu.menu, menu);
    mediaRouteMenuItem =
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
    queueMenuItem = menu.findItem(R.id.action_show_queue);

    showCastIntroOverlay();

    return true;
  }

  /**
   * Starts a load only when no ad is held, so repeated calls do not stack requests. The load is
   * asynchronous: success stores the ad and failure clears it, so a show attempt made right after
   * this call can still find rewardedAd null.
   */
  public final void loadRewardedAd() {

    if (rewardedAd == null) {
      AdRequest adRequest = new AdRequest.Builder().build();
      RewardedAd.load(
          this,
          settingsHolder.getSettings().getAdmobRewardedUnitId(),
          adRequest,
          new RewardedAdLoadCallback() {

            @Override
            public void onAdLoaded(RewardedAd ad) {
              rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
              rewardedAd = null;
            }
          });
    }
  }

  /**
   * Releases every ad object that was created, clears the ad container and drops the binding;
   * super.onDestroy runs last so the views are still valid while they are torn down.
   */
  @Override
  public final void onDestroy() {
    // Applovin Banner
    if (maxAdView != null) {
      maxAdView.destroy();
      maxAdView = null;
    }
    // Applovin Native
    if (maxAd != null) {
      maxNativeAdLoader.destroy(maxAd);
      maxAd = null;
    }
    // AdMob Native
    if (nativeAd != null) {
      nativeAd.destroy();
      nativeAd = null;
    }
    // AdMob Native
    if (nativeAd != null) {
      nativeAd.destroy();
      nativeAd = null;
    }

    // Detaches any banner views from the container before the binding reference is dropped below.
    binding.adViewContainer.removeAllViews();
    binding.adViewContainer.removeAllViewsInLayout();
    //Unity
    if (unityBannerView != null) {
      unityBannerView.destroy();
      unityBannerView = null;
    }

    if (startAppAd != null) {
      startAppAd = null;
    }
    if (rewardedAd != null) {
      rewardedAd = null;
    }
    // Fan Banner
    if (facebookAdView != null) {
      facebookAdView.destroy();
      facebookAdView = null;
    }

    Appodeal.destroy(4);
    Appodeal.destroy(3);
    Appodeal.destroy(128);
    // Frees Glide's in-memory image cache, which holds the poster images decoded for this screen.
    Glide.get(this).clearMemory();
    binding = null;
    super.onDestroy();
  }

  /**
   * Returns true for every item, including ones matched by neither branch, so the selection is
   * reported as handled and not passed to super.
   */
  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_settings) {
      startActivity(new Intent(this, CastPreference.class));
    } else if (item.getItemId() == R.id.action_show_queue) {
      startActivity(new Intent(this, QueueListViewActivity.class));
    }
    return true;
  }

  /**
   * Undoes the two registrations made in onResume so that each resume and pause pair stays
   * balanced and no callbacks reach a paused screen.
   */
  @Override
  public final void onPause() {
    castContext.removeCastStateListener(castStateListener);
    castContext.getSessionManager().removeSessionManagerListener(castListener, CastSession.class);
    super.onPause();
    //IronSource onPause
    IronSource.onPause(this);
  }

  /**
   * Both the queue and the Cast settings items are shown only while a connected session exists;
   * CastSessionListener calls invalidateOptionsMenu so this runs again on each session change.
   */
  @Override
  public final boolean onPrepareOptionsMenu(Menu menu) {
    MenuItem item = menu.findItem(R.id.action_show_queue);
    item.setVisible(castSession != null && castSession.isConnected());
    item = menu.findItem(R.id.action_settings);
    item.setVisible(castSession != null && castSession.isConnected());

    return super.onPrepareOptionsMenu(menu);
  }

  /**
   * Listeners are registered again on each resume, and castSession is taken from the session
   * manager when it is still null, so a session started while this screen was not listening is
   * picked up here.
   */
  @Override
  public final void onResume() {
    castContext.addCastStateListener(castStateListener);
    castContext.getSessionManager().addSessionManagerListener(castListener, CastSession.class);
    if (castSession == null) {
      castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
    }

    if (queueMenuItem != null) {
      queueMenuItem.setVisible(castSession != null && castSession.isConnected());
    }

    // Clicking the back button in code is how this screen leaves when the VPN check is on and a
    // VPN is flagged.
    if (settingsHolder.getSettings().getVpnCheck() == 1 && vpnActive) {
      binding.backButton.performClick();
      Toast.makeText(this, R.string.vpn_message, Toast.LENGTH_SHORT).show();
    }

    if (snifferInfo != null) {
      Toast.makeText(this, R.string.sniffer_message, Toast.LENGTH_SHORT).show();
      // finishAffinity closes this activity and every activity below it in the same task, not just
      // this screen.
      finishAffinity();
    }

    if (settingsHolder.getSettings().getRootDetection() == 1 && rootInfo != null) {
      Toast.makeText(this, R.string.root_warning, Toast.LENGTH_SHORT).show();
      finishAffinity();
    }

    super.onResume();

    // IronSource onResume
    IronSource.onResume(this);
  }

  /**
   * Does nothing but show a toast when no AdMob ad has loaded yet. Dismissing the ad clears it and
   * preloads the next one; a failure to show clears it without reloading. playMedia runs from the
   * reward callback, so closing the ad before earning the reward does not start playback.
   */
  public final void showRewardedAd(Media media) {
    if (rewardedAd == null) {
      Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
      return;
    }

    rewardedAd.setFullScreenContentCallback(
        new FullScreenContentCallback() {

          @Override
          public void onAdDismissedFullScreenContent() {
            rewardedAd = null;
            loadRewardedAd();
          }

          @Override
          public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            rewardedAd = null;
          }

          @Override
          public void onAdShowedFullScreenContent() {}
        });

    // The lambda captures the media passed in, so the item that was unlocked is the one played.
    rewardedAd.show(
        this,
        rewardItem -> playMedia(media));
  }

  /**
   * Builds a fresh Appnext rewarded video on each call, attaches its callbacks, and requests load
   * and show straight away; the close callback is given the media so that playback can follow from
   * it.
   */
  public final void showAppnextRewardedVideo(Media media) {

    RewardedVideo rewardedVideo = new RewardedVideo(this, settingsHolder.getSettings().getAppnextPlacementId());
    rewardedVideo.setOnAdLoadedCallback(AppnextLoadedListener.ONE_INSTANCE);
    rewardedVideo.setOnAdOpenedCallback(AppnextOpenedListener.ONE_INSTANCE);
    rewardedVideo.setOnAdClickedCallback(AdClickHandler.ONE_INSTANCE);
    rewardedVideo.setOnAdClosedCallback(
        new AdClosedListener(this, media, 1));
    rewardedVideo.setOnAdErrorCallback(new AppnextErrorListener(this));
    rewardedVideo.setOnVideoEndedCallback(n0_2.m);
    rewardedVideo.loadAd();
    rewardedVideo.showAd();
  }

  /**
   * Loads a Facebook interstitial that shows itself as soon as it loads; playback starts only when
   * the user dismisses it, and the empty onError means a failed load plays nothing.
   */
  public final void showInterstitialAd(Media media) {

    final InterstitialAd interstitialAd = new InterstitialAd(this, settingsHolder.getSettings().getFacebookInterstitialId());
    InterstitialAdListener interstitialAdListener =
        new InterstitialAdListener() {
          @Override
          public void onInterstitialDisplayed(Ad ad) {
            // Interstitial ad displayed callback
          }

          @Override
          public void onInterstitialDismissed(Ad ad) {
            playMedia(media);
          }

          @Override
          public void onError(Ad ad, com.facebook.ads.AdError adError) {
            // Ad error callback
          }

          @Override
          public void onAdLoaded(Ad ad) {
            interstitialAd.show();
          }

          @Override
          public void onAdClicked(Ad ad) {
            // Ad clicked callback
          }

          @Override
          public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
          }
        };

    interstitialAd.loadAd(
        interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
  }

  /**
   * Both branches apply the same rules and differ only in what must be non-empty: the sources list
   * when stream-list mode is 1, otherwise the single link. Rules are tried in order. Example:
   * premium 0, watch-ads 1 and status 0 opens the subscribe dialog. Premium 1 with status 0
   * matches no rule and shows the premium dialog. So does premium 0 with watch-ads 1 and a status
   * other than 0 or 1.
   */
  public final void startPlayback(Media media) {
    if (settingsHolder.getSettings().getStreamListMode() == 1) {
      if (media.getSources() == null || media.getSources().isEmpty()) {
        Dialogs.showNoStreamDialog(this);
      } else {
        // A premium item with subscription status 1 triggers premiumHelper.verify() before it
        // plays.
        if (media.getPremium() == 1 && PlaybackUtils.getSubscriptionStatus(subscription) == 1) {
          premiumHelper.verify();
          playMedia(media);
        } else if (settingsHolder.getSettings().getWatchAdsToUnlock() == 1
            && media.getPremium() != 1
            && PlaybackUtils.getSubscriptionStatus(subscription) == 0) {
          showSubscribeDialog(media);
        } else if (settingsHolder.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
          playMedia(media);
        } else if (PlaybackUtils.getSubscriptionStatus(subscription) == 1 && media.getPremium() == 0) {
          playMedia(media);
        } else {
          Dialogs.showPremiumDialog(this);
        }
      }
    } else {
      if (media.getLink() == null || media.getLink().isEmpty()) {
        Dialogs.showNoStreamDialog(this);
      } else {
        if (media.getPremium() == 1 && PlaybackUtils.getSubscriptionStatus(subscription) == 1) {
          premiumHelper.verify();
          playMedia(media);
        } else if (settingsHolder.getSettings().getWatchAdsToUnlock() == 1
            && media.getPremium() != 1
            && PlaybackUtils.getSubscriptionStatus(subscription) == 0) {
          showSubscribeDialog(media);
        } else if (settingsHolder.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
          playMedia(media);
        } else if (PlaybackUtils.getSubscriptionStatus(subscription) == 1 && media.getPremium() == 0) {
          playMedia(media);
        } else {
          Dialogs.showPremiumDialog(this);
        }
      }
    }
  }

  /**
   * The listener is set before the show call, and it is replaced on every call because IronSource
   * holds a single rewarded listener. Playback happens only on the rewarded callback.
   */
  public final void showIronSourceRewardedVideo(Media media) {

    IronSource.setRewardedVideoListener(
        new RewardedVideoListener() {
          @Override
          public void onRewardedVideoAdOpened() {}

          @Override
          public void onRewardedVideoAdClosed() {}

          @Override
          public void onRewardedVideoAvailabilityChanged(boolean b) {}

          @Override
          public void onRewardedVideoAdStarted() {}

          @Override
          public void onRewardedVideoAdEnded() {}

          @Override
          public void onRewardedVideoAdRewarded(Placement placement) {
            playMedia(media);
          }

          @Override
          public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {}

          @Override
          public void onRewardedVideoAdClicked(Placement placement) {}
        });

    // The placement name comes from settings; the listener set just above must already be in
    // place, since the reward callback is what starts playback.
    IronSource.showRewardedVideo(settingsHolder.getSettings().getIronsourceRewardPlacement());
  }

  /**
   * The video listener is set before loading so it is attached before the ad can play; the ad
   * shows as soon as it is received, and a failed load leaves the user on this screen.
   */
  public final void showStartAppRewardedAd(Media media) {

    startAppAd.setVideoListener(
        new e0_2(this, media, 7));

    startAppAd.loadAd(
        StartAppAd.AdMode.REWARDED_VIDEO,
        new AdEventListener() {
          @Override
          public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
            startAppAd.showAd();
          }

          @Override
          public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {}
        });
  }

  /**
   * Chooses where a stream goes, in the same order for every source: embed flag 1 opens
   * EmbedActivity, a connected Cast session casts, external-player setting 1 opens a chooser
   * dialog, and otherwise EasyPlexMainPlayer starts. In stream-list mode the source is either
   * chosen by the user or the first in the list; in single-link mode the media's own link and
   * embed flag are used.
   */
  @SuppressLint("StaticFieldLeak")
  public final void playMedia(Media media) {
    if (settingsHolder.getSettings().getStreamListMode() == 1) {
      if (media.getSources() == null || media.getSources().isEmpty()) {
        Dialogs.showNoStreamDialog(this);
      } else {
        if (settingsHolder.getSettings().getQualitySelection() == 1) {
          // One label per source in list order, formed as "server - quality", so a server "S1" at
          // "720p" shows as "S1 - 720p" and the index the user taps picks the same source.
          String[] names = new String[media.getSources().size()];
          for (int i = 0; i < media.getSources().size(); i++) {
            names[i] = media.getSources().get(i).getServer() + " - " + media.getSources().get(i).getQuality();
          }

          AlertDialog.Builder builder =
              new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
          builder.setTitle(getString(R.string.select_qualities));
          builder.setCancelable(true);
          builder.setItems(
              names,
              (dialogInterface, i1) -> {
                // The token and app name are written to ApiConfig only when non-empty, so a source
                // without them keeps whatever values an earlier source left there.
                if (media.getSources().get(i1).getToken() != null && !media.getSources().get(i1).getToken().isEmpty()) {
                  ApiConfig.pendingToken = media.getSources().get(i1).getToken();
                }

                if (media.getSources().get(i1).getAppName() != null && !media.getSources().get(i1).getAppName().isEmpty()) {
                  ApiConfig.appName = media.getSources().get(i1).getAppName();
                }

                if (media.getSources().get(i1).getEmbed() == 1) {
                  openEmbedPlayer(media.getSources().get(i1).getLink());
                } else if (castSession != null && castSession.isConnected()) {

                  castToRemote(media, media.getSources().get(i1).getLink());
                } else {
                  if (settingsHolder.getSettings().getExternalPlayer() == 1) {
                    showPlayerChooserDialog(
                        media, media.getSources().get(i1).getLink(), media.getSources().get(i1));
                  } else {
                    playInEasyPlex(media, media.getSources().get(i1).getLink(), media.getSources().get(i1));
                  }
                }
              });
          builder.show();
        } else {

          // Without quality selection the first source, at index 0, is always the one used.
          if (media.getSources().get(0).getToken() != null && !media.getSources().get(0).getToken().isEmpty()) {
            ApiConfig.pendingToken = media.getSources().get(0).getToken();
          }
          if (media.getSources().get(0).getAppName() != null && !media.getSources().get(0).getAppName().isEmpty()) {
            ApiConfig.appName = media.getSources().get(0).getAppName();
          }

          if (media.getSources().get(0).getEmbed() == 1) {
            openEmbedPlayer(media.getSources().get(0).getLink());
          } else if (castSession != null && castSession.isConnected()) {

            castToRemote(media, media.getSources().get(0).getLink());
          } else {

            if (settingsHolder.getSettings().getExternalPlayer() == 1) {
              showPlayerChooserDialog(media, media.getSources().get(0).getLink(), media.getSources().get(0));
            } else {
              playInEasyPlex(media, media.getSources().get(0).getLink(), media.getSources().get(0));
            }
          }
        }
      }
    } else {
      if (media.getLink() == null || media.getLink().isEmpty()) {
        Dialogs.showNoStreamDialog(this);
      } else {

        if (media.getEmbed() == 1) {
          openEmbedPlayer(media.getLink());
        } else if (castSession != null && castSession.isConnected()) {
          castToRemote(media, media.getLink());
        } else {
          if (settingsHolder.getSettings().getExternalPlayer() == 1) {
            String url = media.getLink();
            // The resume position is read from the media here and passed only to the built-in
            // player option below.
            int resumePosition = media.getResumePosition();
            final Dialog mDialog = new Dialog(this);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.dialog_bottom_stream);
            mDialog.setCancelable(false);
            WindowManager.LayoutParams lp1 = android.support.v4.media.a_2.e(0, mDialog.getWindow());
            android.support.v4.media.b_2.o(mDialog, lp1);
            // Gravity and size are set after the helper calls, so the dialog sits at the bottom
            // and fills the window.
            lp1.gravity = Gravity.BOTTOM;
            lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp1.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlcButton = mDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = mDialog.findViewById(R.id.mxPlayer);
            LinearLayout exoPlayer = mDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout chrome = mDialog.findViewById(R.id.webCast);

            vlcButton.setOnClickListener(
                new ActionClickListener(
                    this, url, mDialog, 5));
            mxPlayer.setOnClickListener(
                new DetailsClickListener(
                    this, url, mDialog, 3));
            chrome.setOnClickListener(
                new UpcomingClickListener(
                    this, url, mDialog, 4));

            exoPlayer.setOnClickListener(
                new EasyPlexClickListener(
                    this, media, url, resumePosition, mDialog));

            mDialog.show();
            // The layout parameters are applied after show(), once the dialog window has been
            // created.
            mDialog.getWindow().setAttributes(lp1);

            mDialog
                .findViewById(R.id.bt_close)
                .setOnClickListener(
                    new DismissDialogClickListener(
                        mDialog, 15));

            mDialog.show();
            mDialog.getWindow().setAttributes(lp1);

          } else {
            // Starts the built-in player with the media link and its saved resume position,
            // skipping the chooser.
            playDirect(media, media.getLink(), media.getResumePosition());
          }
        }
      }
    }
  }

  /**
   * Unlike playMedia, which writes to ApiConfig, this stores a non-empty token and app name on the
   * settings object. The player intent carries a link built from the media id, title, poster and
   * the "streaming" type, with the source's resume position and key id, key URL and key type; the
   * Media itself goes along as the "movie" extra.
   */
  public final void playInEasyPlex(Media media, String files, StreamSource source) {
    if (source.getToken() != null && !source.getToken().isEmpty()) {
      settingsHolder.getSettings().setToken(source.getToken());
    }
    if (source.getAppName() != null && !source.getAppName().isEmpty()) {
      settingsHolder.getSettings().setAppName(source.getAppName());
    }
    String poster = media.getPosterPath();
    String title = media.getTitle();
    Intent postIntent = new Intent(this, EasyPlexMainPlayer.class);
    postIntent.putExtra(
        "easyplex_media_key",
        MediaLinkBuilder.create(
            media.getId(),
            null,
            null,
            "streaming",
            title,
            files,
            poster,
            null, null, null, null, null, null, null, null, null, null,
            source.getResumePosition(),
            null,
            null,
            null,
            0,
            0,
            null,
            null,
            0.0F,
            source.getKeyId(),
            source.getKeyUrl(),
            source.getKeyType()));
    postIntent.putExtra("movie", media);
    startActivity(postIntent);
  }

  /**
   * Builds the same player intent as playInEasyPlex, but the resume position comes from the
   * caller, the key id and URL are null and the key type is 0, and no token or app name is stored.
   */
  public final void playDirect(Media media, String files, int position) {

    String poster = media.getPosterPath();
    String title = media.getTitle();
    Intent postIntent = new Intent(this, EasyPlexMainPlayer.class);
    postIntent.putExtra(
        "easyplex_media_key",
        MediaLinkBuilder.create(
            media.getId(),
            null,
            null,
            "streaming",
            title,
            files,
            poster,
            null, null, null, null, null, null, null, null, null, null,
            position,
            null,
            null,
            null,
            0,
            0,
            null,
            null,
            0.0F,
            null,
            null,
            0));
    postIntent.putExtra("movie", media);
    startActivity(postIntent);
  }

  /**
   * A bottom, full-size dialog that cannot be cancelled by the back button or an outside touch, so
   * it closes only through its own buttons: go pro, watch ads to play (which gets the media) and
   * close.
   */
  public final void showSubscribeDialog(Media media) {
    final Dialog mDialog = new Dialog(this);

    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    mDialog.setContentView(R.layout.dialog_subscribe);
    mDialog.setCancelable(false);
    WindowManager.LayoutParams lp1 = android.support.v4.media.a_2.e(0, mDialog.getWindow());
    android.support.v4.media.b_2.o(mDialog, lp1);
    lp1.gravity = Gravity.BOTTOM;
    lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp1.height = WindowManager.LayoutParams.MATCH_PARENT;

    mDialog
        .findViewById(R.id.text_view_go_pro)
        .setOnClickListener(
            new com.google.android.material.snackbar.a_2(
                this, mDialog, 12));

    mDialog
        .findViewById(R.id.view_watch_ads_to_play)
        .setOnClickListener(
            new AdDialogClickListener(
                this, media, mDialog, 2));

    mDialog
        .findViewById(R.id.bt_close)
        .setOnClickListener(
            new DismissClickListener2(
                mDialog, 8));

    mDialog.show();
    mDialog.getWindow().setAttributes(lp1);
  }

  /**
   * playAd is called right after loadAd without waiting for VungleLoadCallback. Playback runs from
   * the three-argument onAdEnd whatever wasSuccessfulView and wasCallToActionClicked hold, so an
   * ad that ends without a full view still starts playback.
   */
  public final void showVungleAd(Media media) {

    Vungle.loadAd(settingsHolder.getSettings().getVunglePlacementId(), new VungleLoadCallback());

    Vungle.playAd(
        settingsHolder.getSettings().getVunglePlacementId(),
        new AdConfig(),
        new PlayAdCallback() {
          @Override
          public void creativeId(String creativeId) {}

          @Override
          public void onAdEnd(String placementReferenceId) {}

          @Override
          public void onAdEnd(
              String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
            playMedia(media);
          }

          @Override
          public void onAdStart(String placementReferenceId) {}

          @Override
          public void onAdViewed(String s) {}

          @Override
          public void onAdClick(String placementReferenceId) {}

          @Override
          public void onAdLeftApplication(String placementReferenceId) {}

          @Override
          public void onError(String placementReferenceId, VungleException exception) {}

          @Override
          public void onAdRewarded(String placementReferenceId) {}
        });
  }

  /**
   * Any earlier overlay is removed first so that two are never shown; the zero-delay post on the
   * main looper runs the task after the current message, which here is menu creation, has
   * finished.
   */
  public final void showCastIntroOverlay() {
    if (introOverlay != null) {
      introOverlay.remove();
    }

    if ((mediaRouteMenuItem != null) && mediaRouteMenuItem.isVisible()) {
      new Handler(Looper.getMainLooper())
          .postDelayed(
              new androidx.appcompat.widget.d_2(this, 13), 0L);
    }
  }

  /**
   * Builds live-stream metadata from the media's name, the subtitle field and the poster, then
   * reads the current session from the shared CastContext instead of the field, returning with a
   * log entry when it is not connected or has no remote client. The queue popup is anchored on the
   * play button and uses the detached menu when the queue manager is detached or holds 0 items.
   */
  public final void castToRemote(Media media, String url) {
    MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
    mediaMetadata.putString(MediaMetadata.KEY_TITLE, media.getName());
    mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
    mediaMetadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));

    MediaInfo mediaInfo =
        new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_LIVE).setMetadata(mediaMetadata).build();

    CastContext castContext = CastContext.getSharedInstance(this);
    CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
    if ((castSession == null) || !castSession.isConnected()) {
      AppLogger.tag("MovieDetailsActivity").log("showQueuePopup(): not connected to a cast device");
      return;
    }

    RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
    if (remoteMediaClient == null) {
      AppLogger.tag("MovieDetailsActivity").log("showQueuePopup(): null RemoteMediaClient");
      return;
    }

    CastQueueManager queueManager = CastQueueManager.getInstance(this);

    PopupMenu popup = new PopupMenu(this, binding.playButton);

    int menuId =
        (queueManager.detached || (queueManager.getCount() == 0))
            ? R.menu.detached_popup_add_to_queue
            : R.menu.popup_add_to_queue;
    popup.getMenuInflater().inflate(menuId, popup.getMenu());

    popup.setOnMenuItemClickListener(
        new QueueMenuClickListener(this, mediaInfo, remoteMediaClient, 3));
    popup.show();
  }

  /**
   * The URL is passed to EmbedActivity under the "link" extra.
   */
  public final void openEmbedPlayer(String embedLink) {
    Intent intent = new Intent(this, EmbedActivity.class);
    intent.putExtra("link", embedLink);
    startActivity(intent);
  }

  /**
   * Same bottom, non-cancelable layout as the inline chooser in playMedia, but every option also
   * gets the selected StreamSource, so its token and key data reach the chosen player.
   */
  public final void showPlayerChooserDialog(Media media, String files, StreamSource source) {
    final Dialog mDialog = new Dialog(this);
    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    mDialog.setContentView(R.layout.dialog_bottom_stream);
    mDialog.setCancelable(false);
    WindowManager.LayoutParams lp1 = android.support.v4.media.a_2.e(0, mDialog.getWindow());
    android.support.v4.media.b_2.o(mDialog, lp1);
    lp1.gravity = Gravity.BOTTOM;
    lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp1.height = WindowManager.LayoutParams.MATCH_PARENT;

    LinearLayout vlcButton = mDialog.findViewById(R.id.vlc);
    LinearLayout mxPlayer = mDialog.findViewById(R.id.mxPlayer);
    LinearLayout exoPlayer = mDialog.findViewById(R.id.easyplexPlayer);
    LinearLayout chrome = mDialog.findViewById(R.id.webCast);

    vlcButton.setOnClickListener(new StreamClickListener(this, files, source, mDialog));
    mxPlayer.setOnClickListener(
        new SwitchingClickListener(
            this, files, source, mDialog, 3));
    chrome.setOnClickListener(
        new RewardDialogClickListener(
            this, files, source, mDialog));

    exoPlayer.setOnClickListener(
        new DialogActionListener(
            this, media, files, source, mDialog));

    mDialog.show();
    mDialog.getWindow().setAttributes(lp1);

    mDialog
        .findViewById(R.id.bt_close)
        .setOnClickListener(
            new DismissDialogClickListener(
                mDialog, 14));

    mDialog.show();
    mDialog.getWindow().setAttributes(lp1);
  }

  /**
   * Keeps castSession in step with the Cast framework and refreshes the options menu after each
   * change; the empty callbacks leave the state untouched.
   */
  public final class CastSessionListener implements SessionManagerListener {

    @Override
    public void onSessionEnded(Session session, int error) {
      // Only the session this activity holds is cleared, so the end of some other session does not
      // drop a live one.
      if (session == StreamingetailsActivity.this.castSession) {
        StreamingetailsActivity.this.castSession = null;
      }
      invalidateOptionsMenu();
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
      castSession = (CastSession) session;
      invalidateOptionsMenu();
    }

    @Override
    public void onSessionResumeFailed(Session session, int error) {}

    @Override
    public void onSessionStarted(Session session, String sessionId) {
      castSession = (CastSession) session;
      invalidateOptionsMenu();
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {
      Toast.makeText(
              StreamingetailsActivity.this,
              getString(R.string.unable_cast),
              Toast.LENGTH_SHORT)
          .show();
    }

    @Override
    public void onSessionEnding(Session session) {}

    @Override
    public void onSessionResuming(Session session, String sessionId) {}

    @Override
    public void onSessionStarting(Session session) {}

    @Override
    public void onSessionSuspended(Session session, int reason) {}
  }
}
