/*
 * Fills the serie details screen when the observed media arrives, or switches the favourite icon
 * when a favourite state arrives. For a Media it copies fields onto the activity and its binding
 * and starts server requests whose results land in view-model LiveData: comments always, the IMDB
 * rating only in that metadata mode, and favourite status only for a logged-in user. It observes
 * each of those on the activity, then sets up the ad networks that the config switches on, unless
 * playback mode is 1. The favourite request registers a second instance with type 1, so its answer
 * comes back through the default branch.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Series;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.viewmodels.LoginViewModel;
import com.valsavex.ui.viewmodels.SerieDetailViewModel;

import app.databinding.MainLayoutBinding;
import app.main.AppUtils;
import app.clicks.DialogClickRouter;
import app.clicks.NavigationClickListener;
import app.adapters.ActionClickListener;
import app.data.repo.MediaRepository;
import favorites.FavoriteState;
import app.comments.CommentsResponse;
import consumers.LiveDataSetter;
import playback.PlaybackUtils;
import app.rx.RxUtils;
import app.seasons.EpisodeAdapter;
import callbacks.ListenerDispatcher;
import androidx.lifecycle.Observer;
import ui.browse.TaggedObserver;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

/**
 * Observer with two roles picked by type: 0 fills the serie screen from a Media, and any other
 * value treats the change as a FavoriteState and updates the favourite icon.
 */
public final class SerieDetailsObserver implements Observer {
    /**
     * Chosen once in the constructor. 0 selects the media branch and any other value the favourite
     * branch, so the cast in each branch must match what the observed LiveData holds.
     */
    public final int type;
    public final SerieDetailsActivity activity;
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                SerieDetailsActivity activity = this.activity;
                Media media = (Media) obj;
                // The media id is passed as both of the first two Series arguments.
                activity.series = new Series(media.getId(), media.getId(), media.getPoster(), media.getName());
                activity.media = media;
                activity.mediaType = media.getType();
                String poster = media.getPoster();
                AppUtils.loadImage(activity, activity.binding.gridImage, poster);
                String runtime = media.getRuntime();
                activity.binding.runtimeText.setText(runtime);
                // Null or empty seasons skip the season count, the spinner and its listener,
                // leaving them at their layout defaults.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    // For example, 3 seasons give the text "Temporadas: 3".
                    activity.binding.descriptionText.setText("Temporadas: " + media.getSeasons().size());
                    activity.binding.categorySpinner.setItem(media.getSeasons());
                    // The first season is selected before the listener is set.
                    activity.binding.categorySpinner.setSelection(0);
                    activity.binding.categorySpinner.setHint("");
                    activity.binding.categorySpinner.setOnItemSelectedListener(new VlcClickListener(activity, media));
                }
                // A date that fails to parse is only logged, and the rest of the screen still gets
                // filled.
                try {
                    activity.setDate(media.getDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String year = media.getYear();
                activity.binding.yearText.setText(year);
                // A null genre list throws here, because both loops below dereference it.
                List<Genre> genres = media.getGenres();
                // Each pass overwrites the text, so after the loop titleText holds the last
                // genre's name. An empty list leaves it unchanged.
                for (Genre genre : genres) {
                    activity.binding.titleText.setText(genre.getName());
                }
                // Like the loop above, this leaves genreName holding the last genre's name, or its
                // previous value when the list is empty.
                Iterator<Genre> it = genres.iterator();
                while (it.hasNext()) {
                    activity.genreName = it.next().getName();
                }
                activity.binding.topImage.setOnClickListener(new NavigationClickListener(activity, 6));
                float rating = media.getRating();
                activity.binding.ratingText.setText(String.valueOf(rating));
                // The star bar shows half the numeric rating, for example 8.4 becomes 4.2 stars,
                // while ratingText keeps 8.4.
                activity.binding.ratingBar.setRating(rating / 2.0f);
                String views = media.getViews();
                // Views must be a decimal integer string. A null or non-numeric value makes
                // parseInt throw NumberFormatException and stops the rest of this method.
                activity.binding.footerText.setText(activity.getString(R.string.views) + AppUtils.formatViews(Integer.valueOf(Integer.parseInt(views))));
                // The media id is parsed the same way and must be numeric. It is reused below for
                // comments, the subscription check and history.
                int parseInt = Integer.parseInt(media.getId());
                // Load the comments on the io scheduler and publish them to the view model
                SerieDetailViewModel serieDetailViewModel = activity.viewModel;
                vj.a_2 compositeDisposable = serieDetailViewModel.disposables;
                MediaRepository mediaRepository = serieDetailViewModel.repository;
                String token = serieDetailViewModel.favoritesUseCase.getToken().accessToken;
                uj.h_2<CommentsResponse> s = mediaRepository.remoteApi.fetchComments(parseInt, token);
                uj.k_2 ioScheduler = lk.a_2.b;
                uj.h_2 single = RxUtils.onMainThread(s.i(ioScheduler));
                // The result feeds a LiveDataSetter aimed at commentsState. The second argument
                // receives the view model and the number 16.
                ak.d_2 observer = new ak.d_2<>(new LiveDataSetter(serieDetailViewModel.commentsState, 4), new com.google.android.datatransport.runtime.scheduling.jobscheduling.j_2(serieDetailViewModel, 16));
                single.d(observer);
                // The same observer object is also handed to the view model's disposables holder
                // through c.
                compositeDisposable.c(observer);
                // This observer on commentsState is what finally renders the comments once the
                // request above delivers.
                activity.viewModel.commentsState.observe(activity, new androidx.lifecycle.m_2(activity, 8));
                // The comparison is exact and case-sensitive. Any other source, including "imdb",
                // takes the else branch.
                if (activity.preferences.getConfig().getMetadataSource().equals("IMDB")) {
                    // With no IMDB id, neither the episode adapter nor the rating request is
                    // created in this mode.
                    if (media.getImdbId() != null) {
                        activity.imdbMode = false;
                        activity.episodeAdapter = new EpisodeAdapter(activity.preferences, activity, false);
                        SerieDetailViewModel serieDetailViewModel2 = activity.viewModel;
                        // The IMDB id must parse as an int. The request also passes the API key
                        // from the repository's session config.
                        int parseInt2 = Integer.parseInt(media.getImdbId());
                        vj.a_2 compositeDisposable2 = serieDetailViewModel2.disposables;
                        MediaRepository mediaRepository2 = serieDetailViewModel2.repository;
                        uj.h_2 single2 = RxUtils.onMainThread(mediaRepository2.remoteApiAlt.fetchImdbRating(parseInt2, mediaRepository2.session.getConfig().getApiKey()).i(ioScheduler));
                        ak.d_2 observer2 = new ak.d_2<>(new LiveDataSetter(serieDetailViewModel2.imdbState, 5), new ListenerDispatcher(serieDetailViewModel2, 16));
                        single2.d(observer2);
                        compositeDisposable2.c(observer2);
                        // The rating result reaches the screen only through this observer on
                        // imdbState.
                        activity.viewModel.imdbState.observe(activity, new com.stripe.android.stripe3ds2.views.e_2(activity, 11));
                    }
                } else {
                    // In this branch the adapter is created with true, filled straight from
                    // media.getEpisodes() and attached to the list right away, with no extra
                    // request.
                    activity.imdbMode = true;
                    activity.episodeAdapter = new EpisodeAdapter(activity.preferences, activity, true);
                    activity.episodeAdapter.bind(media.getEpisodes());
                    activity.binding.episodesList.setAdapter(activity.episodeAdapter);
                }
                activity.binding.controlsLayout.setOnClickListener(new com.stripe.android.view.t_2(activity, media, 14));
                // This interstitial needs three things: playback mode other than 1, ad mode
                // exactly 1 and a non-null interstitial id.
                if (PlaybackUtils.getPlaybackMode(activity.playbackPrefs) != 1 && activity.preferences.getConfig().getAdMode() == 1 && activity.preferences.getConfig().getInterstitialId() != null) {
                    AppUtils.showInterstitialAd(activity, activity.preferences.getConfig().getAdMode(), activity.preferences.getConfig().getAdUnitId(), activity.preferences.getConfig().getInterstitialId());
                }
                // Playback mode is read again for each block. Mode 1 skips every ad setup below
                // and runs the hiding branch at the end instead.
                if (PlaybackUtils.getPlaybackMode(activity.playbackPrefs) != 1) {
                    AppUtils.initBannerAds(activity, activity.preferences.getConfig().getBannerType(), activity.preferences.getConfig().getBannerKey(), activity.preferences.getConfig().getBannerPlacement());
                }
                if (PlaybackUtils.getPlaybackMode(activity.playbackPrefs) != 1) {
                    // Each config flag counts as on only when it equals 1, so 0 or any other
                    // number leaves that network off.
                    if (activity.preferences.getConfig().getNativeAdId() != null && activity.preferences.getConfig().getNativeAdEnabled() == 1) {
                        AppUtils.loadNativeAd(activity, activity.binding.bannerContainer, activity.preferences.getConfig().getNativeAdId());
                    }
                    if (activity.preferences.getConfig().getAdMobBannerEnabled() == 1) {
                        // The banner is 50 high and goes into infoLayout. When the flag is off,
                        // infoLayout is hidden instead, so no empty space stays.
                        activity.adView = new AdView(activity, activity.preferences.getConfig().getAdMobUnitId(), AdSize.BANNER_HEIGHT_50);
                        activity.binding.infoLayout.addView(activity.adView);
                        activity.adView.loadAd(activity.adView.buildLoadAdConfig().withAdListener(new CloseButtonListener()).build());
                    } else {
                        activity.binding.infoLayout.setVisibility(View.GONE);
                    }
                    if (activity.preferences.getConfig().getAppodealBannerEnabled() == 1) {
                        // The banner view id has to be set before show, so the call knows where to
                        // place the Appodeal banner.
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(activity, 64);
                    }
                    if (activity.preferences.getConfig().getAppodealInterstitialEnabled() == 1) {
                        Appodeal.show(activity, 3);
                    }
                    if (activity.preferences.getConfig().getStartAppBannerVisible() == 1) {
                        activity.binding.startAppBanner.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.startAppBanner.setVisibility(View.GONE);
                    }
                    if (activity.preferences.getConfig().getStartAppInterstitialEnabled() == 1) {
                        StartAppAd.showAd(activity);
                    }
                    AppUtils.setupStartAppAds(activity, activity.preferences.getConfig().getStartAppId(), activity.preferences.getConfig().getStartAppKey(), activity.preferences);
                    if (activity.preferences.getConfig().getUnityEnabled() == 1) {
                        // The Unity banner is 320 by 50. Its listener is set before it is added to
                        // overlayLayout and loaded.
                        activity.unityBanner = new BannerView(activity, activity.preferences.getConfig().getUnityPlacementId(), new UnityBannerSize(320, 50));
                        activity.unityBanner.setListener(new UnityBannerListener(activity));
                        activity.binding.overlayLayout.addView(activity.unityBanner);
                        activity.unityBanner.load();
                    }
                    if (activity.preferences.getConfig().getAdMobNativeEnabled() == 1) {
                        // The native ad request uses default video options. Load failures go to
                        // EmptyAdListener, so they are ignored.
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.preferences.getConfig().getAdMobNativeId());
                        builder.forNativeAd(new NativeAdLoadedListener(activity));
                        VideoOptions build = new VideoOptions.Builder().build();
                        NativeAdOptions build2 = new NativeAdOptions.Builder().setVideoOptions(build).build();
                        builder.withNativeAdOptions(build2);
                        builder.withAdListener(new EmptyAdListener());
                        AdLoader build3 = builder.build();
                        AdRequest.Builder builder2 = new AdRequest.Builder();
                        build3.loadAd(builder2.build());
                    }
                    if (activity.preferences.getConfig().getIronSourceEnabled() == 1) {
                        activity.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                        // The banner is inserted at index 0 of contentContainer, above the other
                        // children, with width MATCH_PARENT (-1) and height WRAP_CONTENT (-2). It
                        // stays hidden until IronSourceBannerListener reports a load.
                        activity.binding.contentContainer.addView(activity.ironSourceBanner, 0, new FrameLayout.LayoutParams(-1, -2));
                        activity.ironSourceBanner.setBannerListener(new IronSourceBannerListener(activity));
                        IronSource.loadBanner(activity.ironSourceBanner, activity.preferences.getConfig().getIronSourceId());
                    }
                    AppUtils.initUnityAds(activity.preferences.getConfig().getUnityGameId(), activity.preferences.getConfig().getUnityKey());
                    if (activity.preferences.getConfig().getAppnextPlacementId() != null) {
                        BaseBannerView bannerView = new com.appnext.banners.BannerView(activity);
                        bannerView.setPlacementId(activity.preferences.getConfig().getAppnextPlacementId());
                        bannerView.setBannerSize(BannerSize.BANNER);
                        activity.binding.appnextBanner.loadAd(new BannerAdRequest());
                    }
                    AppUtils.loadCriteoBanner(activity.preferences.getConfig().getCriteoId(), activity.preferences.getConfig().getCriteoKey(), activity.preferences, activity);
                    if (activity.preferences.getConfig().getVungleEnabled() == 1) {
                        BannerAdConfig bannerAdConfig = new BannerAdConfig();
                        bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                        // The Vungle banner is fetched and added only when canPlayAd reports one
                        // ready for this id and size. Otherwise nothing is added and nothing is
                        // retried here.
                        if (Banners.canPlayAd(activity.preferences.getConfig().getVungleId(), bannerAdConfig.getAdSize())) {
                            activity.vungleBanner = Banners.getBanner(activity.preferences.getConfig().getVungleId(), bannerAdConfig, new EmptyPlayAdCallback());
                            activity.binding.adContainer.addView(activity.vungleBanner);
                        }
                    }
                    AppUtils.loadMopubBanner(activity.preferences.getConfig().getMopubId(), activity.preferences.getConfig().getMopubKey(), activity.preferences);
                    // All three checks guard the interstitial call: a non-null id list, a
                    // non-empty list and a non-null interstitial, since isReady is called on it.
                    if (activity.preferences.getConfig().getAdMobInterstitialIds() != null && !activity.preferences.getConfig().getAdMobInterstitialIds().isEmpty() && activity.interstitial != null) {
                        AppUtils.loadAdMobInterstitial(activity.preferences.getConfig().getAdMobInterstitialId(), activity.preferences.getConfig().getAdMobInterstitialKey(), activity.interstitial.isReady(), activity.interstitial);
                    }
                    if (activity.preferences.getConfig().getMaxEnabled() == 1) {
                        activity.maxAdView = new MaxAdView(activity.preferences.getConfig().getMaxAdUnitId(), activity);
                        activity.binding.bottomLayout.addView(activity.maxAdView);
                        activity.maxAdView.loadAd();
                        activity.maxAdView.setListener(new MaxAdListener());
                        activity.maxAdView.setRevenueListener(com.google.android.exoplayer2.b_2.m);
                    }
                    // The native loader needs both the flag equal to 1 and a non-null unit id. Its
                    // listener receives the activity so loaded ads can be shown there.
                    if (activity.preferences.getConfig().getMaxNativeEnabled() == 1 && activity.preferences.getConfig().getMaxNativeUnitId() != null) {
                        activity.maxNativeLoader = new MaxNativeAdLoader(activity.preferences.getConfig().getMaxNativeUnitId(), activity);
                        activity.maxNativeLoader.setNativeAdListener(new MaxNativeAdListener(activity));
                        activity.maxNativeLoader.loadAd();
                    }
                } else {
                    // In playback mode 1 the four ad containers are hidden, so they take no space.
                    activity.binding.infoLayout.setVisibility(View.GONE);
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                    activity.binding.footerLayout.setVisibility(View.GONE);
                    activity.binding.frameContainer.setVisibility(View.GONE);
                }
                // The scroll listener is added to the scroll view's tree observer and receives the
                // media.
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(activity, media));
                MainLayoutBinding mainLayoutBinding = activity.binding;
                AppUtils.setupToolbar(activity, mainLayoutBinding.toolbar, mainLayoutBinding.appBarLayout);
                activity.binding.backgroundImage.setOnClickListener(new DialogClickRouter(activity, media, 14));
                activity.binding.posterImage.setOnClickListener(new ActionClickListener(activity, media, 8));
                // Online lookup needs login switched on (flag 1) and a non-null token. Otherwise
                // the icon comes from the local subscription check, and inFavorites is not
                // touched.
                if (activity.preferences.getConfig().getLoginEnabled() == 1 && activity.userSession.getToken() != null) {
                    // Ask the server whether this serie is in the user's list
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id = media.getId();
                    vj.a_2 compositeDisposable3 = loginViewModel.disposables;
                    uj.h_2 single3 = RxUtils.onMainThread(loginViewModel.authRepository.api.isFavoriteOnline(id).i(ioScheduler));
                    ak.d_2 observer3 = new ak.d_2<>(new LiveDataSetter(loginViewModel.registerState, 1), new ListenerDispatcher(loginViewModel, 14));
                    single3.d(observer3);
                    compositeDisposable3.c(observer3);
                    // Type 1 routes the registerState values to the default branch, which casts
                    // them to FavoriteState.
                    activity.loginViewModel.registerState.observe(activity, new SerieDetailsObserver(activity, 1));
                } else if (activity.mediaRepository.isSubscribed(Integer.parseInt(media.getId()))) {
                    activity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                }
                MediaRepository mediaRepository3 = activity.mediaRepository;
                int parseInt3 = Integer.parseInt(media.getId());
                // History is looked up by media id with season fixed to the string "1", and the
                // results go to a TaggedObserver with tag 2.
                mediaRepository3.historyDao.getByMediaAndSeason(parseInt3, "1").observe(activity, new TaggedObserver(activity, media, 2));
                activity.binding.actionButton.setOnClickListener(new com.stripe.android.view.u_2(activity, media, 10));
                activity.binding.shareImage.setOnClickListener(new com.stripe.android.view.c_2(activity, media, 10));
                return;
            // Any type other than 0 reaches this branch, so the observed value must be a
            // FavoriteState.
            default:
                SerieDetailsActivity activity2 = this.activity;
                FavoriteState accessResult = (FavoriteState) obj;
                // Only status 1 counts as in favourites. Every other status clears the flag and
                // shows the add icon.
                if (accessResult.getStatus() == 1) {
                    activity2.inFavorites = true;
                    activity2.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                activity2.inFavorites = false;
                activity2.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                return;
        }
    }
    public SerieDetailsObserver(SerieDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
