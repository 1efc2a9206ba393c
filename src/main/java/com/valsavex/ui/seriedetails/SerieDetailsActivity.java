package com.valsavex.ui.seriedetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.services.banners.BannerView;
import com.valsavex.R;
import com.valsavex.ui.player.cast.queue.ui.QueueListViewActivity;
import com.valsavex.ui.player.cast.settings.CastPreference;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Series;
import com.valsavex.ui.viewmodels.LoginViewModel;
import com.valsavex.ui.viewmodels.SerieDetailViewModel;
import com.vungle.warren.VungleBanner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import ads.AdSource;
import app.data.repo.MediaListRepository;
import app.data.repo.MediaRepository;
import app.databinding.MainLayoutBinding;
import app.episodes.Episode;
import app.managers.AdConfigProvider;
import app.managers.SessionManager;
import app.listeners.SerieDetailsObserver;
import app.main.AppUtils;
import app.main.Dialogs;
import app.seasons.EpisodeAdapter;
import client.ApiClient;
import injection.Injector;
import player.AdPlayer;
import streams.StreamSource;

/**
 * The series screen. It loads the serie named by the "movie" extra (or the last segment of a
 * deep link) and SerieDetailsObserver fills it: overview, seasons and their episodes, IMDb
 * rating, comments, favourite, share, report and the ads. The resume row plays the episode kept
 * in the history through the same play gate as the rest of the app (DetailsClickListener).
 */
public class SerieDetailsActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public static final int INIT_MARKER = 0;
    public static int adState;
    public static int initState;
    public static int requestState;

    public MainLayoutBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public ApiClient settingsManager;
    @Inject
    public ApiClient preferences;
    @Inject
    public AdConfigProvider playbackPrefs;
    @Inject
    public AdConfigProvider authManager;
    @Inject
    public SessionManager userSession;
    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public MediaListRepository mediaListRepository;

    public SerieDetailViewModel viewModel;
    public LoginViewModel loginViewModel;
    /** The report dialog sent last (PlayerAppClickListener kind 4): its answer closes it. */
    public android.app.Dialog reportDialog;

    public Media media;
    public Series series;
    public String mediaType;
    public String genreName;
    public boolean imdbMode;
    public boolean inFavorites;
    public EpisodeAdapter episodeAdapter;
    public app.listeners.SeasonEpisodesAdapter seasonAdapter;
    /** The comments list (app.listeners.CommentsObserver fills it). */
    public ui.events.CommentAdapter commentAdapter = new ui.events.CommentAdapter();

    public CastContext castContext;
    public CastSession castSession;
    public final CastSessionListener castListener = new CastSessionListener();
    public IntroductoryOverlay introOverlay;
    public MenuItem mediaRouteMenuItem;
    public AdPlayer adPlayer;

    public AdView adView;
    public com.google.android.gms.ads.nativead.NativeAd nativeAd;
    public MaxInterstitialAd interstitial;
    public IronSourceBannerLayout ironSourceBanner;
    public MaxAdView maxAdView;
    public MaxNativeAdLoader maxNativeLoader;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd rewardedAd;
    public com.startapp.sdk.adsbase.StartAppAd startAppAd;
    public BannerView unityBanner;
    public VungleBanner vungleBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields marked @Inject are needed below, so injection comes first.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_serie_detail);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        castContext = CastContext.getSharedInstance(this);
        maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
        maxRewardedAd.loadAd();
        loadRewardedAd();

        // A deep link names the serie by its last path segment; otherwise the "movie" extra does.
        Uri link = getIntent().getData();
        Media extra = getIntent().getParcelableExtra("movie");
        String id = link != null ? link.getLastPathSegment() : extra != null ? extra.getId() : null;
        binding.loadingBar.setVisibility(View.VISIBLE);
        viewModel.mediaLiveData.observe(this, new SerieDetailsObserver(this, 0));
        viewModel.mediaLiveData.observe(this, loaded -> binding.loadingBar.setVisibility(View.GONE));
        viewModel.reportLiveData.observe(this, report -> new ui.browse.TaggedObserver(this, reportDialog, 3).onChanged(report));
        if (id != null) {
            viewModel.loadMedia(id);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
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
    public void onResume() {
        castContext.getSessionManager().addSessionManagerListener(castListener, CastSession.class);
        castSession = castContext.getSessionManager().getCurrentCastSession();
        super.onResume();
    }

    @Override
    public void onPause() {
        castContext.getSessionManager().removeSessionManagerListener(castListener, CastSession.class);
        super.onPause();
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
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (unityBanner != null) {
            unityBanner.destroy();
            unityBanner = null;
        }
        if (vungleBanner != null) {
            binding.adContainer.removeView(vungleBanner);
            vungleBanner = null;
        }
        viewModel.mediaLiveData.removeObservers(this);
        super.onDestroy();
    }

    /**
     * Loads the AdMob rewarded ad the resume row's gate shows when AdMob is the rewarded network
     * (RewardedAdClickListener2's default kind).
     */
    public void loadRewardedAd() {
        RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedUnitId(),
                new com.google.android.gms.ads.AdRequest.Builder().build(),
                new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                        rewardedAd = null;
                    }
                });
    }

    /**
     * Shows the air date as "dd-MM-yyyy" next to the year; an unparsable date throws.
     */
    public void setDate(String date) throws ParseException {
        if (date == null || date.isEmpty()) {
            return;
        }
        Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
        binding.subtitleText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(parsed));
    }

    /**
     * A resume point arrived for the history's episode: the resume row is shown.
     */
    public void onResumeLoaded() {
        binding.menuLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The StartApp rewarded video of the resume gate: shown once received; the completed video
     * plays the episode kept in the history.
     */
    public void showStartAppRewardedAd(History history, Media media) {
        startAppAd = new com.startapp.sdk.adsbase.StartAppAd(this);
        startAppAd.setVideoListener(new com.google.android.exoplayer2.analytics.z_2(this, history, media));
        startAppAd.loadAd(com.startapp.sdk.adsbase.StartAppAd.AdMode.REWARDED_VIDEO,
                new com.startapp.sdk.adsbase.adlisteners.AdEventListener() {
                    @Override
                    public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                        startAppAd.showAd();
                    }

                    @Override
                    public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                        Dialogs.showAdsFailedDialog(SerieDetailsActivity.this);
                    }
                });
    }

    /**
     * Plays the episode kept in the history (the resume row, or after the ad the user watched
     * for it): its streams are fetched and StreamObserver lets the user pick the server.
     */
    public void playEpisode(History history, Media media) {
        if (history.episodeId == null) {
            return;
        }
        viewModel.disposables.add(cast.CastSessionManager.wrap(mediaRepository.fetchEpisodes(Integer.parseInt(history.episodeId),
                settingsManager.getSettings().getApiKey()).subscribeOn(schedulers.Schedulers.IO))
                .subscribe(adSource -> new StreamObserver(this, history, media).onChanged(adSource),
                        throwable -> SerieDetailViewModel.onError(viewModel, throwable)));
    }

    /**
     * Plays the first source of the history's episode in the built-in player.
     */
    public static void startStream(SerieDetailsActivity activity, History history, AdSource episodes, Media media) {
        Episode episode = episodeOf(history, episodes);
        StreamSource source = episode.getVideos().get(0);
        startStream(activity, source.getLink(), history, episodes, media);
    }

    /**
     * Plays the given link of the history's episode in the built-in player.
     */
    public static void startStream(SerieDetailsActivity activity, String url, History history, AdSource episodes, Media media) {
        AppUtils.openEpisodeStream(activity, url, media, activity.settingsManager, episodeOf(history, episodes), true);
    }

    /**
     * The history's episode among the episodes the server sent (the season of that episode), or
     * the first one.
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
     * (StreamChoiceListener), with one it plays.
     */
    public static final class StreamObserver implements Observer<AdSource> {
        public final SerieDetailsActivity outer;
        public final History history;
        public final Media media;

        public StreamObserver(SerieDetailsActivity outer, History history, Media media) {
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
            if (episode.getVideos().isEmpty()) {
                AppUtils.showToast(outer, outer.getString(R.string.stream_not_found));
                return;
            }
            String[] servers = new String[episode.getVideos().size()];
            for (int i = 0; i < servers.length; i++) {
                StreamSource source = episode.getVideos().get(i);
                servers[i] = source.getLang() != null ? source.getServer() + " - " + source.getLang() : source.getServer();
            }
            android.content.DialogInterface.OnClickListener listener = (dialog, which) -> play(episodes, episode.getVideos().get(which));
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

        /**
         * The picked server: an embed page opens in EmbedActivity, a connected Cast device gets
         * the link, otherwise the built-in player plays it.
         */
        public void play(AdSource episodes, StreamSource source) {
            if (source.getEmbed() == 1) {
                Intent intent = new Intent(outer, com.valsavex.ui.player.activities.EmbedActivity.class);
                intent.putExtra("link", source.getLink());
                outer.startActivity(intent);
            } else if (outer.castSession != null && outer.castSession.isConnected()) {
                startCast(episodes, source.getLink());
            } else {
                startStream(outer, source.getLink(), history, episodes, media);
            }
        }

        /**
         * Sends the link to the connected Cast device, as the queue popup over the screen says.
         */
        public void startCast(AdSource episodes, String url) {
            Episode episode = episodeOf(history, episodes);
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
            if (media.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
            }
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            CastSession session = outer.castSession;
            if (session == null || session.getRemoteMediaClient() == null) {
                return;
            }
            AppUtils.castToQueue(outer.findViewById(android.R.id.content), url, episode, outer.settingsManager,
                    (info, client) -> new app.ui.dialogs.CastQueueMenuListener(new CastCallback(outer), mediaInfo, client, 1));
        }
    }

    /**
     * The series screen as seen by the Cast queue menu.
     */
    public static final class CastCallback {
        public final SerieDetailsActivity this$0;

        public CastCallback(SerieDetailsActivity activity) {
            this.this$0 = activity;
        }
    }

    /**
     * Keeps castSession on the session the Cast device opened, and drops it when it ends.
     */
    public final class CastSessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionStarted(@NonNull CastSession session, @NonNull String sessionId) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(@NonNull CastSession session, boolean wasSuspended) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionEnded(@NonNull CastSession session, int error) {
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarting(@NonNull CastSession session) {
        }

        @Override
        public void onSessionStartFailed(@NonNull CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(@NonNull CastSession session) {
        }

        @Override
        public void onSessionResuming(@NonNull CastSession session, @NonNull String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(@NonNull CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(@NonNull CastSession session, int reason) {
        }
    }
}
