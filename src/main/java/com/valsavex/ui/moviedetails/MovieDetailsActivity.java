package com.valsavex.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.valsavex.R;
import com.valsavex.data.local.entity.Download;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.viewmodels.LoginViewModel;
import com.valsavex.ui.viewmodels.MovieDetailViewModel;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.data.repo.MediaRepository;
import app.databinding.MovieDetailBinding;
import app.details.AppodealDetailsRewardListener;
import app.details.ClickActionListener;
import app.details.DetailsFullScreenCallback;
import app.details.DialogClickListener;
import app.details.InterstitialDetailsListener;
import app.details.IronSourceRewardListener;
import app.details.MaxRewardedDetailsListener;
import app.details.RewardListener;
import app.details.StartAppDetailsAdListener;
import app.details.StreamOptionClickListener;
import app.details.UnityAdsShowListener;
import app.details.VideoCompletionListener;
import app.main.AppUtils;
import client.ApiClient;
import injection.Injector;
import player.AdPlayer;
import quality.QualityOption;
import streams.StreamSource;

/**
 * A movie's page, opened with the Media in the "movie" extra: it loads the title through
 * MovieDetailViewModel and offers play, trailer, favourite, share, report, comments and
 * download. The merged listeners of the app's packages drive most of it and read and fill the
 * public fields below.
 */
public class MovieDetailsActivity extends AppCompatActivity {

  public static final int REQUEST_CODE;
  public static final int initState;
  public static final int counter;
  public static final int classInitMarker;

  static {
    REQUEST_CODE = 0;
    initState = 0;
    counter = 0;
    classInitMarker = 0;
  }

  public MovieDetailBinding binding;

  // Settings, session and premium state: one holder, under the names the listeners read.
  public ApiClient settings;
  public ApiClient settingsManager;
  public ApiClient settingsHolder;
  public app.managers.AdConfigProvider authManager;
  public ApiClient tokenManager;
  public ApiClient session;
  public ApiClient prefs;
  public SharedPreferences preferences;
  public MediaRepository repository;
  public MediaRepository mediaRepository;
  public MediaRepository favoritesRepository;
  public ViewModelProvider.Factory viewModelFactory;

  public MovieDetailViewModel viewModel;
  public LoginViewModel loginViewModel;

  public Media media;
  public Download downloadItem;
  public String genreName;

  public CastContext castContext;
  public CastSession castSession;

  /**
   * The close-app flag: until the app's purchase check has passed, the page closes the task
   * (finishAffinity) when it binds.
   */
  public boolean hasTask;
  public boolean vpnConnected;
  public boolean inWatchlist;
  public boolean webViewLoaded;
  public boolean useImdb;

  public CountDownTimer countdownTimer;
  public CountDownTimer unlockTimer;
  public app.seasons.EpisodeAdapter adapter;
  public app.seasons.EpisodeAdapter castAdapter;
  public ui.events.CommentAdapter commentsAdapter;

  public MaxInterstitialAd interstitialAd;
  public MaxRewardedAd rewardedAd;
  public RewardedAd admobRewardedAd;
  public StartAppAd startAppAd;
  public NativeAd nativeAd;
  public MaxAdView maxAdView;
  public MaxNativeAdLoader maxNativeAdLoader;
  public IronSourceBannerLayout ironSourceBanner;
  public VungleBanner vungleBanner;

  /** The key the purchase check stores its status under, and the value of a passed check. */
  public static final String PURCHASE_STATUS = "purchase_status";
  public static final String PURCHASE_VALID = "valid";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Injector.inject(this);
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_detail);
    hasTask = PURCHASE_VALID.equals(preferences.getString(PURCHASE_STATUS, null));
    viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
    loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
    castContext = CastContext.getSharedInstance(this);
    castSession = castContext.getSessionManager().getCurrentCastSession();
    media = getIntent().getParcelableExtra("movie");
    viewModel.media.observe(this, new com.stripe.android.stripe3ds2.views.e_2(this, 6));
    if (media != null) {
      viewModel.loadMedia(media.getTitle());
    }
    // Ad networks are made ready unless the user holds a subscription.
    if (playback.PlaybackUtils.checkSubscription(authManager) != 1) {
      String unitId = settingsManager.getSettings().getMaxInterstitialUnitId();
      if (unitId != null && !unitId.isEmpty()) {
        reloadInterstitial();
      }
      if (settingsManager.getSettings().getStartappId() != null) {
        startAppAd = new StartAppAd(this);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (castSession == null) {
      castSession = castContext.getSessionManager().getCurrentCastSession();
    }
  }

  @Override
  public void onDestroy() {
    if (maxAdView != null) {
      maxAdView.destroy();
      maxAdView = null;
    }
    if (nativeAd != null) {
      nativeAd.destroy();
      nativeAd = null;
    }
    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer = null;
    }
    super.onDestroy();
  }

  /** Shows the release date ("yyyy-MM-dd") as day, month and year. */
  public void showReleaseDate(String date) throws ParseException {
    if (date != null && !date.isEmpty()) {
      SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
      binding.releaseDateText.setText(output.format(input.parse(date)));
    }
  }

  /** Loads the titles related to this one into the related row. */
  public void loadRelated(String id) {
    viewModel.loadSimilar(Integer.parseInt(id));
  }

  /**
   * Past the play gate: the servers of the movie. With more than one server and the server
   * chooser on, the user picks one; otherwise the first plays.
   */
  public void onLoadStream(Media media) {
    if (settingsManager.getSettings().getServerDialogSelection() == 1 && media.getVideos().size() > 1) {
      String[] servers = new String[media.getVideos().size()];
      for (int i = 0; i < servers.length; i++) {
        StreamSource source = media.getVideos().get(i);
        servers[i] = source.getServer() + " - " + source.getLang();
      }
      new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
          .setTitle(getString(R.string.select_qualities))
          .setItems(servers, (dialog, which) -> playServer(media, which))
          .show();
    } else {
      playServer(media, 0);
    }
  }

  /**
   * The chosen server, in the order of the app's server pick: an embed page opens in
   * EmbedActivity, a direct link plays, a connected Cast session casts (a host link once the
   * resolver has found its stream), then the player setting decides.
   */
  public void playServer(Media media, int index) {
    StreamSource source = media.getVideos().get(index);
    if (source.getEmbed() == 1) {
      Intent intent = new Intent(this, com.valsavex.ui.player.activities.EmbedActivity.class);
      intent.putExtra("link", source.getLink());
      startActivity(intent);
    } else if (source.getDirect() == 1) {
      playDirectLink(media, index, source);
    } else if (castSession == null || !castSession.isConnected()) {
      if (settingsHolder.getSettings().getDefaultPlayer() == 1) {
        playWithPlayer(media, index, source.getLink(), source);
      } else {
        showPlayerChooser(media, index, source.getLink(), source);
      }
    } else if (source.getSupportedHosts() == 1) {
      resolve(media, index, source.getLink(), source);
    } else {
      castToRemote(media, source.getLink());
    }
  }

  public void playDirectLink(Media media, int index, StreamSource source) {
    playInternal(media, index, source.getLink(), source);
  }

  public void castToRemote(Media media, String url) {
    castStream(media, url);
  }

  /** Plays at once: a host link through the stream resolver, else in the built-in player. */
  public void playWithPlayer(Media media, int index, String url, StreamSource source) {
    if (source.getSupportedHosts() == 1) {
      resolve(media, index, url, source);
    } else {
      playInternal(media, index, url, source);
    }
  }

  /**
   * A host link goes through the stream resolver; otherwise the external-player setting opens
   * the player sheet, else the built-in player plays.
   */
  public void showPlayerChooser(Media media, int index, String url, StreamSource source) {
    if (source.getSupportedHosts() == 1) {
      resolve(media, index, url, source);
    } else if (prefs.getSettings().getPlayerType() == 1) {
      playExternal(media, index, url, source);
    } else {
      playInternal(media, index, url, source);
    }
  }

  /** Hands a host link to the stream resolver; its qualities come back to StreamsCallback. */
  public void resolve(Media media, int index, String url, StreamSource source) {
    AdPlayer.apiKey = settingsManager.getSettings().getApiKey();
    AdPlayer.serverUrl = app.main.ApiConfig.serverUrl;
    AdPlayer resolver = new AdPlayer(this);
    resolver.callback = new StreamsCallback(this, media, index, source);
    resolver.load(url);
  }

  /** Reward earned on the play path: the servers. */
  public void startPlayback(Media media) {
    onLoadStream(media);
  }

  /** Reward earned on the download path: the download. */
  public void showMedia(Media media) {
    startDownload(media);
  }

  public void playMedia(Media media) {
    onLoadStream(media);
  }

  /** Plays after showing the interstitial when one is ready. */
  public void playMediaWithAd(Media media) {
    if (interstitialAd != null && interstitialAd.isReady()) {
      interstitialAd.showAd();
    }
    onLoadStream(media);
  }

  /** The built-in player (EasyPlexMainPlayer) with the link of the chosen server. */
  public void playInternal(Media media, int index, String url, StreamSource source) {
    AppUtils.startPlayer(this, url, media, source);
  }

  /** The player choice of the player sheet's built-in row. */
  public void playStream(Media media, int index, String url, StreamSource source) {
    playInternal(media, index, url, source);
  }

  /** The player sheet: VLC, MX Player, the built-in player or Web Video Cast. */
  public void playExternal(Media media, int index, String url, StreamSource source) {
    Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(1);
    dialog.setContentView(R.layout.dialog_bottom_stream);
    dialog.setCancelable(false);
    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    params.copyFrom(dialog.getWindow().getAttributes());
    params.gravity = Gravity.BOTTOM;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    LinearLayout vlc = dialog.findViewById(R.id.vlc);
    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
    LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
    LinearLayout webCast = dialog.findViewById(R.id.webCast);
    vlc.setOnClickListener(v -> {
      AppUtils.startVlc(this, url, media, settingsManager);
      dialog.hide();
    });
    mxPlayer.setOnClickListener(v -> {
      AppUtils.openMxPlayer(this, url, media, settingsManager);
      dialog.hide();
    });
    webCast.setOnClickListener(v -> {
      AppUtils.openWebCast(this, url, media, settingsManager);
      dialog.hide();
    });
    easyplexPlayer.setOnClickListener(new ClickActionListener(this, media, index, url, source, dialog, 0));
    dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
    dialog.show();
    dialog.getWindow().setAttributes(params);
  }

  /** The link on the connected Cast device, as the queue popup over the page says. */
  public void castStream(Media media, String url) {
    AppUtils.castToQueue(findViewById(android.R.id.content), url, media, settingsManager,
        (info, client) -> new com.google.android.exoplayer2.analytics.u_2(this, info, client, 2));
  }

  /** The qualities a resolved host link offers, as the resolver hands them back. */
  public static final class StreamsCallback implements AdPlayer.LoadCallback {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final int index;
    public final StreamSource source;

    public StreamsCallback(MovieDetailsActivity activity, Media media, int index, StreamSource source) {
      this.activity = activity;
      this.media = media;
      this.index = index;
      this.source = source;
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> qualities, boolean chooser) {
      if (chooser && qualities.size() > 1) {
        String[] names = new String[qualities.size()];
        for (int i = 0; i < names.length; i++) {
          names[i] = qualities.get(i).label;
        }
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
            .setTitle(activity.getString(R.string.select_qualities))
            .setItems(names, new StreamOptionClickListener(this, media, qualities, index, source))
            .show();
      } else {
        new StreamOptionClickListener(this, media, qualities, index, source).onClick(null, 0);
      }
    }

    @Override
    public void onError() {
      AppUtils.showToast(activity, activity.getString(R.string.stream_not_found));
    }
  }

  /**
   * The movie's download links (its own downloads list, else its servers): the chosen one goes
   * to the download flow.
   */
  public void startDownload(Media media) {
    java.util.List<StreamSource> sources = media.getDownloads() != null && !media.getDownloads().isEmpty()
        ? media.getDownloads() : media.getVideos();
    String[] servers = new String[sources.size()];
    for (int i = 0; i < servers.length; i++) {
      servers[i] = sources.get(i).getServer() + " - " + sources.get(i).getQuality();
    }
    new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
        .setTitle(getString(R.string.select_qualities))
        .setItems(servers, (dialog, which) -> new DialogClickListener(this, sources.get(which).getLink(), media,
            sources.get(which), (Dialog) dialog, 0).onClick(null))
        .show();
  }

  /**
   * The watch-ads dialog: watch a rewarded ad to play (or download).
   */
  public void onLoadSubscribeDialog(Media media, boolean play) {
    Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(1);
    dialog.setContentView(R.layout.dialog_subscribe);
    dialog.setCancelable(false);
    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
      showAdsToUnlock(media, play);
      dialog.dismiss();
    });
    dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.DismissClickListener(dialog, 5));
    dialog.show();
  }

  /**
   * Shows the rewarded ad of the settings' rewarded network; its reward plays (play) or
   * downloads the movie.
   */
  public void showAdsToUnlock(Media media, boolean play) {
    String network = settingsManager.getSettings().getRewardedNetwork();
    if (getString(R.string.appodeal).equals(network)) {
      Appodeal.setRewardedVideoCallbacks(new AppodealDetailsRewardListener(this, play, media));
      Appodeal.show(this, Appodeal.REWARDED_VIDEO);
    } else if (getString(R.string.ironsource).equals(network)) {
      IronSource.setRewardedVideoListener(new IronSourceRewardListener(this, play, media));
      IronSource.showRewardedVideo(settingsManager.getSettings().getIronsourcePlacementName());
    } else if (getString(R.string.applovin).equals(network)) {
      rewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
      rewardedAd.setListener(new MaxRewardedDetailsListener(this, play, media));
      rewardedAd.loadAd();
      rewardedAd.showAd();
    } else if (getString(R.string.unityads).equals(network)) {
      UnityAds.show(this, settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdsShowListener(this, play, media));
    } else if (getString(R.string.facebook).equals(network)) {
      InterstitialAd ad = new InterstitialAd(this, settingsManager.getSettings().getFacebookInterstitialId());
      ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialDetailsListener(this, ad, play, media)).build());
    } else if (getString(R.string.startapp).equals(network) && startAppAd != null && play) {
      startAppAd.setVideoListener(new VideoCompletionListener(this, false, media));
      startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppDetailsAdListener(this));
    } else {
      RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
          new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
              admobRewardedAd = ad;
              ad.setFullScreenContentCallback(new DetailsFullScreenCallback(MovieDetailsActivity.this));
              if (play) {
                ad.show(MovieDetailsActivity.this, new RewardListener(MovieDetailsActivity.this, false, media));
              } else {
                ad.show(MovieDetailsActivity.this, item -> showMedia(media));
              }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
              admobRewardedAd = null;
            }
          });
    }
  }

  /** Loads a new AppLovin interstitial in place of the one shown. */
  public void reloadInterstitial() {
    interstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getMaxInterstitialUnitId(), this);
    interstitialAd.loadAd();
  }
}
