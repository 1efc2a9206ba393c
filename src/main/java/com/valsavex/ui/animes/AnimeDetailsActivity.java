package com.valsavex.ui.animes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.services.banners.BannerView;
import com.valsavex.R;
import com.valsavex.ui.player.cast.queue.ui.QueueListViewActivity;
import com.valsavex.ui.player.cast.settings.CastPreference;
import com.valsavex.data.local.entity.Animes;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.viewmodels.AnimeViewModel;
import com.valsavex.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import ads.AdSource;
import app.data.repo.MediaRepository;
import app.databinding.SerieDetailBinding2;
import app.episodes.Episode;
import app.managers.AdConfigProvider;
import app.managers.SessionManager;
import app.main.AppUtils;
import app.ui.listeners.RewardedAdLoader;
import app.ui.listeners.StreamAdHelper;
import client.ApiClient;
import injection.Injector;
import player.AdPlayer;
import streams.StreamSource;

/**
 * The anime screen: the same as the series screen for an anime. It loads the anime named by the
 * "movie" extra (or a deep link) through AnimeViewModel; the detail observer fills it (overview,
 * seasons spinner with AnimeSeasonSelectListener, rating, comments, favourite, share, report,
 * ads). The resume row plays the episode kept in the history.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public static int requestState;
    public static int state;

    public SerieDetailBinding2 binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public ApiClient settingsManager;
    @Inject
    public ApiClient tokenManager;
    @Inject
    public AdConfigProvider authManager;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public MediaRepository mediaRepository;
    /** The favourites kept on this screen; DialogClickRouter kind 1 takes a removed one out. */
    public final java.util.List<Animes> favoritesManager = new java.util.ArrayList<>();
    @Inject
    public app.data.repo.MediaListRepository mediaListRepository;

    public AnimeViewModel viewModel;
    public AnimeViewModel animeViewModel;
    public LoginViewModel loginViewModel;

    public Animes currentAnime;
    public Media media;
    public String mediaGenre;
    public String sourceUrl;
    public boolean isFavorite;
    public boolean internalRelateds;
    public boolean adsLoaded;
    /**
     * The app's validation flag: while it is false, the screen closes the app once the anime has
     * been shown (the detail observer calls finishAffinity). Nothing on this screen sets it.
     */
    public boolean isValidated;

    public StreamAdHelper streamAdHelper;
    /** The related titles row (filled by the detail observer, b_2 kind 1). */
    public app.seasons.EpisodeAdapter relatedAdapter;
    public AdPlayer adPlayer;
    public IntroductoryOverlay introductoryOverlay;

    public NativeAd nativeAd;
    /** The MAX native ad on show (AnimeNativeAdListener). */
    public com.applovin.mediation.MaxAd maxNativeAd;
    /** The comments list (app.ui.listeners.CommentsObserver fills it). */
    public ui.events.CommentAdapter commentsAdapter = new ui.events.CommentAdapter();
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAdView maxAdView;
    public MaxInterstitialAd maxInterstitialAd;
    public IronSourceBannerLayout ironSourceBanner;
    public BannerView unityBanner;
    public RewardedAd rewardedAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_anime_detail);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        animeViewModel = viewModel;
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // The episodes list AnimeSeasonSelectListener fills has no layout manager of its own.
        binding.rcv_custom_genres.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));

        Uri link = getIntent().getData();
        media = getIntent().getParcelableExtra("movie");
        String id = link != null ? link.getLastPathSegment() : media != null ? media.getId() : null;
        if (id != null) {
            viewModel.load(Integer.parseInt(id));
            viewModel.details.observe(this, new com.stripe.android.view.b_2(this, 1));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    /** The menu's Settings opens the Cast settings, its Queue the Cast device's queue. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }
        return true;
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
        if (unityBanner != null) {
            unityBanner.destroy();
            unityBanner = null;
        }
        super.onDestroy();
    }

    /**
     * Once the episodes and the ads are in place, the loading bar goes and the page shows.
     */
    public void checkAllDataLoaded() {
        if (adsLoaded) {
            binding.today_progress_bar.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the ads the screen may show: the AdMob rewarded ad that unlocks an episode and the
     * AppLovin interstitial.
     */
    public void initAds() {
        String rewardedUnit = settingsManager.getSettings().getAdmobRewardedUnitId();
        if (rewardedUnit != null && rewardedAd == null) {
            RewardedAd.load(this, rewardedUnit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    new RewardedAdLoader(AnimeDetailsActivity.this).onAdLoaded(ad);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    rewardedAd = null;
                }
            });
        }
        String interstitialUnit = settingsManager.getSettings().getApplovinInterstitialUnitId();
        if (interstitialUnit != null && !interstitialUnit.isEmpty()) {
            maxInterstitialAd = new MaxInterstitialAd(interstitialUnit, this);
            maxInterstitialAd.loadAd();
        }
    }

    /**
     * Shows the AdMob rewarded ad; when the reward is earned, the history's episode plays.
     */
    public void showAdmobRewarded(History history, Media media) {
        if (rewardedAd == null) {
            android.widget.Toast.makeText(this, "The rewarded ad wasn't ready yet", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.show(this, reward -> playHistory(history, media));
    }

    /**
     * Shows a Facebook interstitial; once it is dismissed, the history's episode plays.
     */
    public void showFacebookRewarded(History history, Media media) {
        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(this, settingsManager.getSettings().getFacebookInterstitialUnitId());
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad a) {
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad a) {
                playHistory(history, media);
            }

            @Override
            public void onError(com.facebook.ads.Ad a, com.facebook.ads.AdError adError) {
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad a) {
                ad.show();
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad a) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad a) {
            }
        }).build());
    }

    /**
     * Plays the episode kept in the history: its season's episodes are fetched and StreamObserver
     * lets the user pick the server.
     */
    public void playHistory(History history, Media media) {
        if (history.episodeId == null) {
            return;
        }
        cast.CastSessionManager.wrap(mediaRepository.fetchEpisodes(Integer.parseInt(history.episodeId),
                settingsManager.getSettings().getApiKey()).subscribeOn(schedulers.Schedulers.IO))
                .subscribe(adSource -> new StreamObserver(this, history, media).onChanged(adSource),
                        throwable -> android.widget.Toast.makeText(this, "Error", android.widget.Toast.LENGTH_SHORT).show());
    }

    /**
     * Plays the first source of the history's episode in the built-in player.
     */
    public static void startStream(AnimeDetailsActivity activity, History history, AdSource episodes, Media media) {
        Episode episode = episodeOf(history, episodes);
        startStream(activity, episode.getVideos().get(0).getLink(), history, episodes, media);
    }

    /**
     * Plays the given link of the history's episode in the built-in player.
     */
    public static void startStream(AnimeDetailsActivity activity, String url, History history, AdSource episodes, Media media) {
        AppUtils.openEpisodeStream(activity, url, media, activity.settingsManager, episodeOf(history, episodes), true);
    }

    /**
     * The history's episode among the episodes the server sent, or the first one.
     */
    public static Episode episodeOf(History history, AdSource episodes) {
        for (Episode episode : episodes.getEpisodes()) {
            if (String.valueOf(episode.getId()).equals(history.episodeId)) {
                return episode;
            }
        }
        return episodes.getEpisodes().get(0);
    }

    /**
     * Receives the streams of the history's episode: with several sources the user picks one
     * (StreamChoiceListener kind 0), with one it plays.
     */
    public static final class StreamObserver implements Observer<AdSource> {
        public final AnimeDetailsActivity outer;
        public final History history;
        public final Media media;

        public StreamObserver(AnimeDetailsActivity outer, History history, Media media) {
            this.outer = outer;
            this.history = history;
            this.media = media;
        }

        @Override
        public void onChanged(AdSource episodes) {
            if (episodes == null || episodes.getEpisodes() == null || episodes.getEpisodes().isEmpty()) {
                AppUtils.showToast(outer, outer.getString(R.string.stream_not_found));
                return;
            }
            Episode episode = episodeOf(history, episodes);
            String[] servers = new String[episode.getVideos().size()];
            for (int i = 0; i < servers.length; i++) {
                StreamSource source = episode.getVideos().get(i);
                servers[i] = source.getLang() != null ? source.getServer() + " - " + source.getLang() : source.getServer();
            }
            android.content.DialogInterface.OnClickListener listener = (dialog, which) -> {
                StreamSource source = episode.getVideos().get(which);
                if (source.getEmbed() == 1) {
                    Intent intent = new Intent(outer, com.valsavex.ui.player.activities.EmbedActivity.class);
                    intent.putExtra("link", source.getLink());
                    outer.startActivity(intent);
                } else {
                    startStream(outer, source.getLink(), history, episodes, media);
                }
            };
            if (servers.length == 1) {
                listener.onClick(null, 0);
                return;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(outer, R.style.MyAlertDialogTheme);
            builder.setTitle(outer.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(servers, listener);
            builder.show();
        }
    }
}
