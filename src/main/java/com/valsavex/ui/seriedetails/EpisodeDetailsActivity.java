package com.valsavex.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.startapp.sdk.adsbase.StartAppAd;
import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;

import javax.inject.Inject;

import app.main.AppUtils;
import app.managers.AdConfigProvider;
import app.managers.SessionManager;
import client.ApiClient;
import injection.Injector;
import playback.PlaybackUtils;

/**
 * The screen a latest episode opens on (extra "movie", a LatestEpisodes): it plays the episode
 * (casts it in a Cast session) through the play gate of DialogClickRouter kind 13 (premium,
 * watch-ads-to-unlock, free), or once an ad the user watched for it is over. onLoadEpisode and
 * showUnlockDialog are the screen's own copy of that gate (AdMob only), from before the hub
 * classes were in the build.
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public static final int INIT_MARKER = 0;
    public static int state;
    public static int counter;

    @Inject
    public ApiClient settingsManager;
    @Inject
    public AdConfigProvider authManager;
    @Inject
    public SessionManager playerHelper;

    public LatestEpisodes episode;
    public RewardedAd rewardedAd;
    public StartAppAd startAppAd;
    public CountDownTimer countdownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_movie_details_loading);
        episode = getIntent().getParcelableExtra("movie");
        if (settingsManager.getSettings().getStartappId() != null) {
            startAppAd = new StartAppAd(this);
        }
        loadRewardedAd();
        if (episode != null) {
            new app.clicks.DialogClickRouter(this, episode, 13).onClick(null);
        }
    }

    /**
     * The play gate, in order: no link, premium title for a subscriber, watch-ads-to-unlock for a
     * free title and a non-subscriber, free title with the unlock off, subscriber on a free
     * title; anything else is for subscribers only.
     */
    public void onLoadEpisode(LatestEpisodes latestEpisodes) {
        int premium = latestEpisodes.getPremium() != null ? latestEpisodes.getPremium() : 0;
        int status = PlaybackUtils.checkPremium(authManager);
        if (latestEpisodes.getLink() == null || latestEpisodes.getLink().isEmpty()) {
            AppUtils.showToast(this, getString(R.string.stream_not_found));
        } else if (premium == 1 && status == 1) {
            playEpisode(latestEpisodes);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && premium != 1 && status == 0) {
            showUnlockDialog(latestEpisodes);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && premium == 0) {
            playEpisode(latestEpisodes);
        } else if (status == 1 && premium == 0) {
            playEpisode(latestEpisodes);
        } else {
            AppUtils.showToast(this, getString(R.string.premium_only));
        }
    }

    /**
     * Watch an ad to unlock the episode: the AdMob rewarded ad plays it once the reward is
     * earned; "go pro" opens the settings, where the plans are.
     */
    public void showUnlockDialog(LatestEpisodes latestEpisodes) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.watch_to_unlock);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
            dialog.dismiss();
            RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            ad.show(EpisodeDetailsActivity.this, reward -> continueAfterAd(latestEpisodes));
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            rewardedAd = null;
                        }
                    });
        });
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
            startActivity(new Intent().setClassName(this, "com.valsavex.ui.settings.SettingsActivity"));
            dialog.dismiss();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.DismissClickListener(dialog, 0));
        dialog.show();
    }

    /**
     * Loads the AdMob rewarded ad the gate's watch button shows when AdMob is the rewarded
     * network (RewardedAdClickListener2 kind 4).
     */
    public void loadRewardedAd() {
        RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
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

    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Plays the episode's own link in the built-in player.
     */
    public void playEpisode(LatestEpisodes latestEpisodes) {
        startPlayback(latestEpisodes, latestEpisodes.getLink());
    }

    /**
     * The ad watched to unlock the episode is over: the episode plays.
     */
    public void continueAfterAd(LatestEpisodes latestEpisodes) {
        playEpisode(latestEpisodes);
    }

    /**
     * Casts the given link of the episode to the connected Cast device, as the queue popup over
     * the screen says, else plays it in the built-in player.
     */
    public void startPlayback(LatestEpisodes latestEpisodes, String url) {
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session != null && session.isConnected()) {
            AppUtils.castToQueue(findViewById(android.R.id.content), url, latestEpisodes, settingsManager,
                    (info, client) -> new com.google.android.exoplayer2.analytics.u_2(this, info, client, 3));
        } else {
            AppUtils.startPlayer(this, url, latestEpisodes, settingsManager);
        }
    }
}
