package com.valsavex.ui.seriedetails;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;

import javax.inject.Inject;

import app.main.AppUtils;
import app.managers.AdConfigProvider;
import app.managers.SessionManager;
import client.ApiClient;
import injection.Injector;

/**
 * The screen a latest episode opens on (extra "movie", a LatestEpisodes): it plays the episode
 * through the play gate (DialogClickRouter kind 13: premium, watch-ads-to-unlock, free), or
 * once an ad the user watched for it is over.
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
        if (episode != null) {
            new app.clicks.DialogClickRouter(this, episode, 13).onClick(getWindow().getDecorView());
        }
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
     * Plays the given link of the episode in the built-in player.
     */
    public void startPlayback(LatestEpisodes latestEpisodes, String url) {
        AppUtils.startPlayer(this, url, latestEpisodes, settingsManager);
    }
}
