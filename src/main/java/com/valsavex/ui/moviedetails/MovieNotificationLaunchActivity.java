/*
 * Shows a movie handed over by a notification and plays it when the play button is tapped.
 * onCreate reads the extras and the current Cast session, closes at once when no Media arrived,
 * fills the views and starts NextEpisodeCountdownTimer. The play button cancels that timer before
 * the premium check. openMedia takes the first server and routes it to EmbedActivity, to the
 * stream resolver, whose StreamsCallback returns to play, or straight to play. play then picks
 * Cast, the external-player sheet or the built-in player, and the built-in path finishes this
 * screen.
 */
package com.valsavex.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;

import app.databinding.NotificationLaunchBinding;
import app.details.NextEpisodeCountdownTimer;
import app.main.AppUtils;
import client.ApiClient;
import injection.Injector;
import player.AdPlayer;
import playback.PlaybackUtils;
import quality.QualityOption;
import streams.StreamSource;

/**
 * The screen a movie notification opens (extra "movie"): it shows the movie, counts five seconds
 * and then plays it as the play button would; a premium movie needs a subscription.
 */
public class MovieNotificationLaunchActivity extends AppCompatActivity {

  public static final int INIT_MARKER;
  public static final int mode;

  static {
    INIT_MARKER = 0;
    mode = 0;
  }

  public NotificationLaunchBinding binding;

  /**
   * settingsManager feeds the subscription check, the resolver's API key and the external players;
   * prefs feeds the player-type setting.
   */
  public ApiClient settingsManager;
  public ApiClient prefs;
  public ApiClient apiClient;
  public SharedPreferences preferences;

  public Media media;
  /** The link the notification carries ("link"), if any. */
  public String launchData;

  public CastContext castContext;
  /**
   * Read once in onCreate and not refreshed in this class; play casts only when it is non-null and
   * connected.
   */
  public CastSession session;
  public IntroductoryOverlay introductoryOverlay;

  public RewardedAd rewardedAd;
  public MaxRewardedAd maxRewardedAd;
  public MaxInterstitialAd interstitialAd;
  /**
   * The running countdown, kept so the play button and onDestroy can cancel it; it is null once
   * cancelled.
   */
  public CountDownTimer countdownTimer;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Injector.inject(this);
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_launch);
    media = getIntent().getParcelableExtra("movie");
    launchData = getIntent().getStringExtra("link");
    castContext = CastContext.getSharedInstance(this);
    session = castContext.getSessionManager().getCurrentCastSession();
    // Without a Media there is nothing to show or play, so the screen closes before any view is
    // filled.
    if (media == null) {
      finish();
      return;
    }
    binding.titleText.setText(media.getTitle());
    binding.overviewText.setText(media.getOverview());
    AppUtils.loadImage(this, binding.movieImage, media.getPosterPath());
    binding.playButton.setOnClickListener(v -> {
      // Stops the countdown as soon as the user taps, whether or not the movie then plays.
      if (countdownTimer != null) {
        countdownTimer.cancel();
        countdownTimer = null;
      }
      // A premium title (getPremium() == 1) needs checkSubscription to return 1. For example,
      // premium 1 with a result of 0 only shows a toast and nothing plays. Titles that are not
      // premium skip the check.
      if (media.getPremium() == 1 && PlaybackUtils.checkSubscription(settingsManager) != 1) {
        AppUtils.showToast(this, getString(R.string.premium_only));
      } else {
        openMedia(media);
      }
    });
    // start() returns the timer itself, so the field holds the running instance for later
    // cancellation.
    countdownTimer = new NextEpisodeCountdownTimer(this).start();
  }

  @Override
  public void onDestroy() {
    // Cancelling here keeps the timer from ticking on after the activity is gone.
    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer = null;
    }
    super.onDestroy();
  }

  /** The rewarded ad the user watched for the movie is over: the movie plays. */
  public void onRewardGranted(Media media) {
    openMedia(media);
  }

  /**
   * Plays the movie's first server: an embed page in EmbedActivity, a host link through the
   * stream resolver, else the link itself.
   */
  public void openMedia(Media media) {
    // A null or empty server list ends with a toast, so get(0) below never runs on an empty list.
    if (media.getVideos() == null || media.getVideos().isEmpty()) {
      AppUtils.showToast(this, getString(R.string.stream_not_found));
      return;
    }
    // Only the first server is used; this screen has no server chooser.
    StreamSource source = media.getVideos().get(0);
    // The embed flag is checked first, so a server with both embed and host flags set to 1 opens
    // in EmbedActivity.
    if (source.getEmbed() == 1) {
      Intent intent = new Intent(this, com.valsavex.ui.player.activities.EmbedActivity.class);
      intent.putExtra("link", source.getLink());
      startActivity(intent);
    } else if (source.getSupportedHosts() == 1) {
      // The resolver reads its key and server URL from static fields, so they are set before the
      // instance is created.
      AdPlayer.apiKey = settingsManager.getSettings().getApiKey();
      AdPlayer.serverUrl = app.main.ApiConfig.serverUrl;
      AdPlayer resolver = new AdPlayer(this);
      // Index 0 matches the server taken above, so the callback can fetch the same StreamSource
      // again.
      resolver.callback = new StreamsCallback(this, media, 0);
      resolver.load(source.getLink());
    } else {
      play(media, 0, source.getLink(), source);
    }
  }

  /** Casts when a Cast session is connected; else the player setting picks the sheet or the player. */
  public void play(Media media, int index, String url, StreamSource source) {
    // A connected Cast session takes precedence over both player settings.
    if (session != null && session.isConnected()) {
      AppUtils.castStream(this, url, media, session);
    } else if (prefs.getSettings().getPlayerType() == 1) {
      playExternal(media, index, url, source);
    } else {
      playInternal(media, index, launchData, url, source);
    }
  }

  /** The built-in player with the chosen link. */
  public void playInternal(Media media, int index, String data, String url, StreamSource source) {
    // Finishing after the player starts removes this launch screen, so leaving the player does not
    // return to it.
    AppUtils.startPlayer(this, url, media, source);
    finish();
  }

  /** The player sheet: VLC, MX Player, the built-in player or Web Video Cast. */
  public void playExternal(Media media, int index, String url, StreamSource source) {
    Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(1);
    dialog.setContentView(R.layout.dialog_bottom_stream);
    dialog.setCancelable(false);
    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    // The attributes are copied now but applied only after show(); they pin the sheet to the
    // bottom at full width and height.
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
    // This row plays in the built-in player and then dismisses the sheet. The activity itself
    // finishes inside playInternal.
    easyplexPlayer.setOnClickListener(v -> {
      playInternal(media, index, launchData, url, source);
      dialog.dismiss();
    });
    dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
    dialog.show();
    dialog.getWindow().setAttributes(params);
  }

  /** The qualities a resolved host link offers; the first one plays. */
  public static final class StreamsCallback implements AdPlayer.LoadCallback {
    public final MovieNotificationLaunchActivity activity;
    public final Media media;
    public final int index;

    public StreamsCallback(MovieNotificationLaunchActivity activity, Media media, int index) {
      this.activity = activity;
      this.media = media;
      this.index = index;
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> qualities, boolean chooser) {
      // The first quality offered plays; the chooser flag and the other entries are not used here.
      activity.play(media, index, qualities.get(0).url, media.getVideos().get(index));
    }

    @Override
    public void onError() {
      AppUtils.showToast(activity, activity.getString(R.string.stream_not_found));
    }
  }
}
