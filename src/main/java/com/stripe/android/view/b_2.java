/*
 * Dispatches one LiveData observer callback to one of ten screen-specific handlers, chosen by the
 * integer mode fixed at construction, and casts both the stored target and the emitted value to
 * the types that mode expects. Mode 1 does the most work: it fills the anime details screen from a
 * Media value and starts follow-up requests for full details, related titles and favourite state
 * through view-model streams. Each of those requests runs on a background scheduler, delivers on
 * the main thread and is tracked in a disposable bag. Unless the playback status check hides them,
 * mode 1 also sets up ad placements. The other modes update the FPX bank, cast, genre, network,
 * list, password reset, payment, player episode and settings screens, and a target that does not
 * match its mode fails with a ClassCastException on the first change.
 */
package com.stripe.android.view;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.k0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.clicks.DialogClickRouter;

import app.seasons.EpisodeAdapter;

import app.core.ActionDispatcher;

import animedetails.IronSourceBannerListener;
import animedetails.IronSourceInterstitialListener;
import app.ads.listeners.MaxBannerListener;
import app.ui.listeners.AnimeNativeAdListener;
import app.ui.listeners.AnimeSeasonSelectListener;
import details.VungleBannerListener;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.google.android.exoplayer2.analytics.c0_2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.stripe.android.model.BankStatuses;
import com.stripe.android.stripe3ds2.views.f_2;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;
import com.valsavex.R;
import com.valsavex.data.local.entity.Animes;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.data.model.genres.GenresByID;
import com.valsavex.data.model.networks.Network;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.casts.CastDetailsActivity;
import com.valsavex.ui.login.PasswordForget;
import com.valsavex.ui.payment.PaymentDetails;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;
import com.valsavex.ui.player.activities.TertiaryPlayerObserver;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.viewmodels.AnimeViewModel;
import com.valsavex.ui.viewmodels.LoginViewModel;

import consumers.LiveDataConsumer;
import app.clicks.ClickRouter;
import app.ui.listeners.ActionClickListener2;

import animedetails.RelatedObserver;

import disposables.DisposableBag;

import favorites.FavoriteState;

import ui.browse.SortOptionListener;
import ui.browse.GenreSelectionListener;
import ui.browse.GenresFragment;
import ui.browse.NetworksAdapter;
import ui.browse.NetworksFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import logging.AppLogger;

import observers.CallbackObserver;

import playback.PlaybackUtils;

import reactive.Stream;
import reactive.ThreadScheduler;

import ads.AdSource;

import app.data.repo.MediaRepository;
import app.ui.listeners.DetailsObserver;

import api.Resource;

import streams.StreamHelper;

import access.AccessResult;

import threads.WorkerThreads;

import app.main.Dialogs;
import app.main.GridSpacingItemDecoration;
import util.Tools;

import v4.ItemList;

/**
 * Routes a LiveData change to the screen handler selected by {@link #a}.
 */
public final class b_2 implements Observer {
    /**
     * Selects the branch in onChanged: values 0 to 8 each have their own case, and any other value
     * falls through to the settings handler in the default branch.
     */
    public final int a;
    /**
     * Receiver of the update, typed as Object because its real type depends on the mode; every
     * case casts it without checking, so it must match the mode.
     */
    public final Object b;

    /**
     * The constructor takes the target first and the mode second, the reverse of the order the
     * fields are assigned. Both fields are final, so one instance always serves the same screen
     * and branch.
     */
    public b_2(Object target, int mode) {
        a = mode;
        b = target;
    }

    /**
     * LiveData calls this with the latest value, whose type also depends on the mode: BankStatuses
     * for 0, Media for 1, GenresByID for 3 and 4, ItemList for 5 and 8, Resource for 6 and 7, and
     * AccessResult for the default branch.
     */
    @Override
    public final void onChanged(Object resources) {
        // Every case ends in break, so exactly one handler runs for each change.
        switch (a) {
            case 0:
                // Delegates to a static handler on the FPX view, passing the view itself together
                // with the new bank statuses.
                AddPaymentMethodFpxView.a((AddPaymentMethodFpxView) b, (BankStatuses) resources);
                break;
            case 1: {
                // The Media value is not null-checked, so a null emission throws on the first
                // getter below.
                Media data = (Media) resources;
                AnimeDetailsActivity activity = ((AnimeDetailsActivity) b);
                // The same id is passed for both id arguments of the Animes record, which is kept
                // on the activity as the current anime.
                activity.currentAnime = new Animes(data.getId(), data.getId(), data.getPosterPath(), data.getName());
                String posterPath = data.getPosterPath();
                Tools.loadImage(activity, activity.binding.grid_image_post, posterPath);
                String name = data.getName();
                activity.binding.director_content.setText(name);
                // A null or empty season list skips the whole season setup, leaving the spinner
                // and the season count text untouched.
                if (data.getSeasons() != null && !data.getSeasons().isEmpty()) {
                    // Specials are not offered as a selectable season
                    for (final var seasonsIterator = data.getSeasons().iterator(); seasonsIterator.hasNext(); ) {
                        // equals is called on the season name, so every season must have a
                        // non-null name here.
                        final var s = seasonsIterator.next().getName();
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // a list removal inside a for-each would raise. It also mutates the
                        // Media's own season list, so every later call to data.getSeasons() sees
                        // the list without that season.
                        if (s.equals("Especiais")) seasonsIterator.remove();
                    }
                    // The count is taken after specials are removed, so it matches the spinner.
                    activity.binding.primaryReleaseYear.setText(android.support.v4.media.b_2.m("Temporadas: ").append(data.getSeasons().size()).toString());
                    // The spinner receives the filtered list, and setSelection(0) preselects the
                    // first remaining season. The listener holds both the activity and this Media
                    // value.
                    activity.binding.season_spinner.setItem(data.getSeasons());
                    activity.binding.season_spinner.setSelection(0);
                    activity.binding.season_spinner.setHint("");
                    activity.binding.season_spinner.setOnItemSelectedListener(new AnimeSeasonSelectListener(activity, data));
                }
                // A null or blank first-air date clears the year view; any other value is
                // reformatted below.
                String date = data.getFirstAirDate();
                TextView year = activity.binding.primaryMediaYear;
                if (date == null || date.trim().isEmpty()) {
                    year.setText("");
                } else {
                    // Parses the full date and keeps only the year, so "2019-04-02" becomes
                    // "2019". DateFormat.parse(String) reads from the start of the text, so
                    // trailing text after the date does not prevent parsing.
                    SimpleDateFormat originalTime = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat newTime = new SimpleDateFormat("yyyy");
                    try {
                        // The formatters are created for each change and are not shared, so the
                        // thread-safety limits of SimpleDateFormat do not apply here.
                        String n = newTime.format(originalTime.parse(date));
                        year.setText(n);
                    } catch (ParseException e) {
                        AppLogger.INSTANCE.log("%s", Arrays.toString(e.getStackTrace()));
                    }
                }
                String description = data.getOverview();
                activity.binding.cast_content.setText(description);
                // The raw average is shown as text, and half of it goes to the rating bar. For
                // example, 7.6 shows as "7.6" and sets a rating of 3.8.
                float rating = data.getVoteAverage();
                activity.binding.my_error_text.setText(String.valueOf(rating));
                activity.binding.videoRating.setRating(rating/2);
                // Each genre overwrites both the title view and mediaGenre, so both end up holding
                // the last genre's name. An empty list leaves them unchanged, and a null list
                // throws.
                for (Genre g : data.getGenres()) {
                    activity.binding.primaryMediaTitle.setText(g.getName());
                    activity.mediaGenre = g.getName();
                }
                activity.binding.back_button.setOnClickListener(new ClickRouter(activity, 3));
                String views = data.getViews();
                // The view count string is parsed as an int before formatting. A null or
                // non-numeric value throws NumberFormatException, which aborts everything after
                // this line in the handler.
                activity.binding.my_retry_text.setText(activity.getString(R.string.views) + Tools.formatCount(Integer.parseInt(views)));
                int id = Integer.parseInt(data.getId());
                AnimeViewModel animeViewModel = activity.animeViewModel;
                DisposableBag disposables = animeViewModel.disposables;
                MediaRepository repository = animeViewModel.repository;
                // The access token is read from the view model's token manager and sent with the
                // media id string to fetch the full anime details.
                String token = animeViewModel.tokenManager.getToken().accessToken;
                Stream<Media> request = repository.api.getAnimeDetail(data.getId(), token);
                ThreadScheduler scheduler = WorkerThreads.background;
                // The request runs on the background worker scheduler, and results are observed on
                // the main thread, so the consumers and observers below can touch views.
                Stream detailStream = StreamHelper.observeOnMain(request.runOn(scheduler));
                k0_2<Media> animeDetail = animeViewModel.animeDetail;
                // Successful results are written into animeDetail by the consumer, and errors go
                // to the c0_2 handler; the CallbackObserver combines the two.
                LiveDataConsumer detailConsumer = new LiveDataConsumer(animeDetail, 0);
                c0_2 detailError = new c0_2(animeViewModel, 11);
                CallbackObserver detailObserver = new CallbackObserver<>(detailConsumer, detailError);
                detailStream.subscribe(detailObserver);
                // Adding the observer to the view model's disposables ties the subscription's
                // lifetime to that bag.
                disposables.add(detailObserver);
                // The observer is registered after the request is subscribed. Because LiveData
                // redelivers its latest value to a newly active observer, a result that arrives
                // first is not lost.
                activity.animeViewModel.animeDetail.observe(activity, new com.stripe.android.stripe3ds2.views.e_2(activity, 1));
                // Related titles come from one of two sources. With the setting "IMDB" they are
                // fetched remotely by TMDB id; otherwise they come from data.getRelateds(). equals
                // is called on the setting, so it must not be null.
                if (activity.settingsManager.getSettings().getRelatedSource().equals("IMDB")) {
                    // When the IMDB source is set but there is no TMDB id, no related adapter or
                    // request is created, and relatedAdapter keeps whatever it held before.
                    if (data.getTmdbId() != null) {
                        activity.internalRelateds = false;
                        // internalRelateds and the adapter's boolean flag are both false on this
                        // remote path, and both are true on the local path below.
                        activity.relatedAdapter = new EpisodeAdapter(activity.settingsManager, activity, false);
                        AnimeViewModel relatedViewModel = activity.animeViewModel;
                        int tmdbId = Integer.parseInt(data.getTmdbId());
                        DisposableBag relatedDisposables = relatedViewModel.disposables;
                        MediaRepository relatedRepository = relatedViewModel.repository;
                        // The related request needs the numeric TMDB id and the TMDB key from the
                        // repository's session settings. A non-numeric id throws when it is parsed
                        // on the line above.
                        Stream relatedStream = StreamHelper.observeOnMain(relatedRepository.api.getRelateds(tmdbId, relatedRepository.session.getSettings().getTmdbKey()).runOn(scheduler));
                        k0_2<AdSource> related = relatedViewModel.related;
                        LiveDataConsumer relatedConsumer = new LiveDataConsumer(related, 0);
                        com.stripe.android.payments.core.authentication.threeds2.a_2 relatedError = new com.stripe.android.payments.core.authentication.threeds2.a_2(relatedViewModel,
                                9);
                        CallbackObserver relatedObserver = new CallbackObserver<>(relatedConsumer, relatedError);
                        relatedStream.subscribe(relatedObserver);
                        relatedDisposables.add(relatedObserver);
                        // As with the details request, results land in the related LiveData, and
                        // RelatedObserver receives them on the activity's lifecycle.
                        activity.animeViewModel.related.observe(activity, new RelatedObserver(activity, 0));
                    }
                } else {
                    // The local path wires the RecyclerView directly as a horizontal list with a
                    // fixed size. Nested scrolling is turned off so the list does not take part in
                    // the outer scroll view's nested scrolling.
                    activity.internalRelateds = true;
                    activity.relatedAdapter = new EpisodeAdapter(activity.settingsManager, activity, true);
                    activity.relatedAdapter.setItems(data.getRelateds());
                    activity.binding.rcv_related_series.setAdapter(activity.relatedAdapter);
                    activity.binding.rcv_related_series.setHasFixedSize(true);
                    activity.binding.rcv_related_series.setNestedScrollingEnabled(false);
                    activity.binding.rcv_related_series.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    activity.binding.rcv_related_series.addItemDecoration(new GridSpacingItemDecoration(1, Tools.dpToPx(activity, 0)));
                }
                activity.binding.primaryFavoriteButton.setOnClickListener(new com.google.android.material.snackbar.a_2(activity, data, 1));
                // When isValidated is false, finishAffinity finishes this activity and those below
                // it in the task. There is no return, so the rest of this handler still runs.
                if (!activity.isValidated) {
                    activity.finishAffinity();
                }
                // A status of 1 hides the four ad-related containers and skips all ad setup; any
                // other value runs the ad block below.
                if (PlaybackUtils.getStatus(activity.sharedPreferences) == 1) {
                    activity.binding.bottom_extra_info_layout.setVisibility(View.GONE);
                    activity.binding.customBanner.setVisibility(View.GONE);
                    activity.binding.ad_placeholder_frame.setVisibility(View.GONE);
                    activity.binding.frame_layout_related_series.setVisibility(View.GONE);
                } else {
                    // The custom banner image is loaded only when an image is set and its enabled
                    // flag equals 1.
                    if (activity.settingsManager.getSettings().getCustomBannerImage() != null && activity.settingsManager.getSettings().getCustomBannerEnabled() ==1 ) {
                        Tools.loadCustomBanner(activity,activity.binding.customBanner,activity.settingsManager.getSettings().getCustomBannerImage());
                    }
                    // Each ad provider below is gated by its own setting, independently of the
                    // others, so several can be active at the same time.
                    activity.initAds();
                    if (activity.settingsManager.getSettings().getAppodealBanner() == 1) {
                        // The banner view id is set before show, so the SDK knows which view in
                        // the layout to render the banner into.
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(activity, Appodeal.BANNER_VIEW);
                    }
                    Tools.showAppodealInterstitial(activity,activity.settingsManager.getSettings().getAppodealInterstitial());
                    if (activity.settingsManager.getSettings().getAdBannerVisibility() == 1) {
                        activity.binding.start_banner.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.start_banner.setVisibility(View.GONE);
                    }
                    if (activity.settingsManager.getSettings().getStartappInterstitial() == 1) {
                        StartAppAd.showAd(activity);
                    }
                    Tools.initUnityAds(activity, activity.settingsManager.getSettings().getUnityGameId(), activity.settingsManager.getSettings().getUnityInterstitialPlacement(), activity.settingsManager);
                    if (activity.settingsManager.getSettings().getUnityBanner() == 1) {
                        // The banner has a fixed size of 320 by 50, is added to the
                        // rl_error_progress container and is then loaded.
                        activity.unityBanner = new BannerView(activity, activity.settingsManager.getSettings().getUnityBannerPlacement(), new UnityBannerSize(320, 50));
                        activity.unityBanner.setListener(new app.ui.listeners.BannerEventListener(activity));
                        activity.binding.rl_error_progress.addView(activity.unityBanner);
                        activity.unityBanner.load();
                    }
                    if (activity.settingsManager.getSettings().getAdmobNative() == 1) {
                        // The native ad loader is built with the configured unit id, hands each
                        // loaded native ad to the c_2 handler with mode 5 and uses default video
                        // options.
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.settingsManager.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new com.google.android.exoplayer2.offline.c_2(activity, 5));
                        VideoOptions videoOptions = new VideoOptions.Builder().build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                        builder.withNativeAdOptions(adOptions);
                        AdLoader adLoader = builder.withAdListener(new app.listeners.EmptyAdListener()).build();
                        adLoader.loadAd(new AdRequest.Builder().build());
                    }
                    if (activity.settingsManager.getSettings().getIronsourceBanner() == 1) {
                        activity.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner spans the
                        // full width at its content height. Index 0 makes it the first child of
                        // the frame.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                        activity.binding.chrome_cast_frame.addView(activity.ironSourceBanner, 0, params);
                        activity.ironSourceBanner.setBannerListener(new IronSourceBannerListener(activity));
                        IronSource.loadBanner(activity.ironSourceBanner, activity.settingsManager.getSettings().getIronsourceBannerPlacement());
                    }
                    if (activity.settingsManager.getSettings().getIronsourceInterstitial() == 1) {
                        // The interstitial load is started before its listener is attached.
                        IronSource.loadInterstitial();
                        IronSource.setInterstitialListener(new IronSourceInterstitialListener(activity));
                    }
                    // This block runs only when a placement id is configured.
                    if (activity.settingsManager.getSettings().getAppnextPlacement() != null) {
                        BaseBannerView bannerView = new com.appnext.banners.BannerView(activity);
                        bannerView.setPlacementId(activity.settingsManager.getSettings().getAppnextPlacement());
                        bannerView.setBannerSize(BannerSize.BANNER);
                        BannerAdRequest adRequest = new BannerAdRequest();
                        activity.binding.appnext_banner.loadAd(adRequest);
                    }
                    Tools.loadAppnextInterstitial(activity.settingsManager.getSettings().getAppnextInterstitial(), activity.settingsManager.getSettings().getAppnextInterstitialShow(), activity.settingsManager, activity);
                    BannerAdConfig adConfig = new BannerAdConfig();
                    adConfig.setAdSize(AdConfig.AdSize.BANNER);
                    // The banner is fetched and added only when the SDK reports it can play an ad
                    // for this placement at banner size.
                    if (Banners.canPlayAd(activity.settingsManager.getSettings().getVungleBannerPlacement(), adConfig.getAdSize())) {
                        VungleBanner bannerAd = Banners.getBanner(activity.settingsManager.getSettings().getVungleBannerPlacement(), adConfig, new VungleBannerListener());
                        activity.binding.chrome_cast_button.addView(bannerAd);
                    }
                    Tools.loadVungleInterstitial(activity.settingsManager.getSettings().getVungleInterstitial(), activity.settingsManager.getSettings().getVungleInterstitialPlacement(), activity.settingsManager);
                    // The interstitial is shown only when its unit id is non-null and non-empty
                    // and maxInterstitialAd already exists. Its current readiness is passed in as
                    // a flag.
                    if (activity.settingsManager.getSettings().getApplovinInterstitialUnitId() != null) {
                        if (!activity.settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                            if (activity.maxInterstitialAd != null) {
                                Tools.showMaxInterstitial(activity.settingsManager.getSettings().getApplovinInterstitial(), activity.settingsManager.getSettings().getApplovinInterstitialShow(), activity.maxInterstitialAd.isReady(), activity.maxInterstitialAd);

                            }
                        }
                    }
                    if (activity.settingsManager.getSettings().getApplovinBanner() == 1) {
                        // The banner view is added to the trailer frame and loaded, and its
                        // listeners are attached after loadAd is called.
                        activity.maxAdView = new MaxAdView(activity.settingsManager.getSettings().getApplovinBannerUnitId(), activity);
                        activity.binding.play_trailer_Frame.addView(activity.maxAdView);
                        activity.maxAdView.loadAd();
                        activity.maxAdView.setListener(new MaxBannerListener());
                        activity.maxAdView.setRevenueListener(ActionDispatcher.SELECTOR_0);
                    }
                    // Both the native flag and a non-null unit id are required before a native ad
                    // loader is created.
                    if (activity.settingsManager.getSettings().getApplovinNative() == 1 && activity.settingsManager.getSettings().getApplovinNativeUnitId() != null) {
                        activity.nativeAdLoader = new MaxNativeAdLoader(activity.settingsManager.getSettings().getApplovinNativeUnitId(), activity);
                        activity.nativeAdLoader.setNativeAdListener(new AnimeNativeAdListener(activity));
                        activity.nativeAdLoader.loadAd();
                    }
                }
                // This replaces the listener set earlier on the same button, so clicks reach this
                // ActionClickListener2.
                activity.binding.primaryFavoriteButton.setOnClickListener(new ActionClickListener2(activity, data, 0));
                // Online favourite state needs the setting to equal 1 and a non-null user id;
                // getUser() itself must not return null.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.authManager.getUser().getId() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String mediaId = data.getId();
                    DisposableBag loginDisposables = loginViewModel.disposables;
                    // Same stream pattern as the requests above: a background request is observed
                    // on the main thread, its results fill favoriteState, and the subscription is
                    // kept in the login view model's bag.
                    Stream favoriteStream = StreamHelper.observeOnMain(loginViewModel.authRepository.api.getAnimeFavorite(mediaId).runOn(scheduler));
                    k0_2<FavoriteState> favoriteState = loginViewModel.favoriteState;
                    LiveDataConsumer favoriteConsumer = new LiveDataConsumer(favoriteState, 1);
                    com.google.android.datatransport.runtime.scheduling.jobscheduling.j_2 favoriteError = new com.google.android.datatransport.runtime.scheduling.jobscheduling.j_2(loginViewModel,
                            12);
                    CallbackObserver favoriteObserver = new CallbackObserver<>(favoriteConsumer, favoriteError);
                    favoriteStream.subscribe(favoriteObserver);
                    loginDisposables.add(favoriteObserver);
                    activity.loginViewModel.favoriteState.observe(activity, new app.ui.listeners.LiveDataObserver(activity, 0));
                } else {
                    // Without online favourites, the icon on download_button shows whether the
                    // repository reports this id as downloaded.
                    boolean contains = activity.mediaRepository.isDownloaded(Integer.parseInt(data.getId()));
                    if (contains) {
                        activity.binding.download_button.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.download_button.setImageResource(R.drawable.add_from_queue);
                    }
                }
                // Watch history is looked up by media id and the type string "anime", and
                // DetailsObserver receives each result along with this Media value.
                activity.mediaRepository.historyDao.getByMediaAndSeason(Integer.parseInt(data.getId()),"anime").observe(activity, new DetailsObserver(activity, data, 0));
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new app.ui.listeners.ScrollChangeListener(activity, data));
                Tools.setupToolbar(activity,activity.binding.toolbar,activity.binding.appBar);
                // Each of these three buttons gets a listener that captures both the activity and
                // this Media value.
                activity.binding.fav_money_button.setOnClickListener(new t_2(activity, data, 1));
                activity.binding.appodeal_banner_button.setOnClickListener(new com.stripe.android.stripe3ds2.views.a_2(activity, data, 1));
                activity.binding.download_button.setOnClickListener(new DialogClickRouter(activity, data, 1));
                break;
            }
            case 2:
                ((CastDetailsActivity) b).binding.filmographieTotal.setText("("+ resources+")");
                break;
            case 3: {
                // The filter button listener is attached before the emptiness check, so it is set
                // even when no genres are returned.
                GenresByID it = (GenresByID) resources;
                ((GenresFragment) b).binding.filterButton.setOnClickListener(new com.stripe.android.paymentsheet.c_2((GenresFragment) b, 1));
                // getGenres() must be non-null. A non-empty list hides the empty layout and fills
                // the spinner; an empty list shows the empty layout.
                if (!it.getGenres().isEmpty()) {
                    ((GenresFragment) b).binding.noMoviesLayout.setVisibility(View.GONE);
                    ((GenresFragment) b).binding.planetsSpinner.setItem(it.getGenres());
                    ((GenresFragment) b).binding.planetsSpinner.setOnItemSelectedListener(new GenreSelectionListener((GenresFragment) b));
                } else {
                    ((GenresFragment) b).binding.noMoviesLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 4: {
                // The GenresByID type is reused here for networks; getNetworks() must be non-null.
                GenresByID data = (GenresByID) resources;
                // The empty view is hidden when networks exist and shown when the list is empty.
                if (!data.getNetworks().isEmpty()) {
                    ((NetworksFragment) b).binding.emptyView.setVisibility(View.GONE);
                    NetworksAdapter adapter = ((NetworksFragment) b).adapter;
                    List<Network> networks = data.getNetworks();
                    FragmentActivity fragmentActivity = ((NetworksFragment) b).requireActivity();
                    MediaRepository repository = ((NetworksFragment) b).viewModel.repository;
                    // The adapter's fields are assigned directly, and notifyDataSetChanged makes
                    // it rebind with the new list, context and repository.
                    adapter.networks = networks;
                    adapter.context = fragmentActivity;
                    adapter.dataSource = repository;
                    adapter.notifyDataSetChanged();
                    ((NetworksFragment) b).binding.recyclerView.setLayoutManager(new GridLayoutManager(((NetworksFragment) b).requireActivity(), 3));
                    ((NetworksFragment) b).binding.recyclerView.addItemDecoration(new app.main.GridSpacingItemDecoration(1, Tools.dpToPx(((NetworksFragment) b).requireActivity(), 0)));
                    ((NetworksFragment) b).binding.recyclerView.setHasFixedSize(true);
                    ((NetworksFragment) b).binding.recyclerView.setAdapter(((NetworksFragment) b).adapter);
                } else {
                    ((NetworksFragment) b).binding.emptyView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 5: {
                // submitList hands the new list to the fragment's adapter, which takes care of
                // updating the rows.
                ItemList it1 = (ItemList) resources;
                ((SortOptionListener) b).fragment.adapter.submitList(it1);
                break;
            }
            case 6: {
                Resource it2 = (Resource) resources;
                PasswordForget activityForgetPassword = ((PasswordForget) b);
                // On SUCCESS the email form is swapped for the token entry form. Any other status
                // shows a toast and brings the email form back, and the loader is hidden in both
                // cases.
                if (it2.status == Resource.Status.SUCCESS) {
                    activityForgetPassword.emailForget.setVisibility(View.GONE);
                    activityForgetPassword.tokenEnter.setVisibility(View.VISIBLE);
                    activityForgetPassword.loader.setVisibility(View.GONE);
                } else {
                    Toast.makeText(((PasswordForget) b), "Nenhuma conta encontrada com este email", Toast.LENGTH_SHORT).show();
                    activityForgetPassword.loader.setVisibility(View.GONE);
                    activityForgetPassword.emailForget.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 7: {
                var it3 =(Resource) resources;
                PaymentDetails detailsActivity =((PaymentDetails) b);
                if (it3.status == Resource.Status.SUCCESS) {
                    // The success dialog has no title and cannot be cancelled, so it stays open
                    // until a control inside it closes it.
                    final Dialog dialog = new Dialog(detailsActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    // The layout params come from a helper on the dialog's window. Their width and
                    // height are set to WRAP_CONTENT and applied to the window after show() is
                    // called.
                    WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());
                    android.support.v4.media.b_2.o(dialog, lp);
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // The start-watching button is the dialog's only wired control, and it is
                    // handled by f_2 with mode 5.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new f_2(detailsActivity, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                   // Every status other than SUCCESS opens the shared payment error dialog.
                   Dialogs.showPaymentErrorDialog(detailsActivity);
                }
                break;
            }
            case 8: {
                TertiaryPlayerObserver callback = (TertiaryPlayerObserver) b;
                ItemList it4 = (ItemList) resources;
                // A null list is ignored. Otherwise the episode list is given a horizontal layout,
                // a zero-spacing decoration and the episode adapter, and the items are then
                // submitted.
                if (it4 != null) {
                    // The three locals all read the same callback.wrapper.outer.owner.player
                    // field.
                    EasyPlexPlayerActivity playerActivity = callback.wrapper.outer.owner.player;
                    playerActivity.binding.episodesList.setLayoutManager(new LinearLayoutManager(playerActivity, LinearLayoutManager.HORIZONTAL, false));
                    EasyPlexPlayerActivity decoratedActivity = callback.wrapper.outer.owner.player;
                    decoratedActivity.binding.episodesList.addItemDecoration(new GridSpacingItemDecoration(1, Tools.dpToPx(decoratedActivity, 0)));
                    EasyPlexMainPlayer mainPlayer = callback.wrapper.outer.owner.player;
                    mainPlayer.binding.episodesList.setAdapter(mainPlayer.episodeGenreAdapter);
                    callback.wrapper.outer.owner.player.episodeGenreAdapter.submitList(it4);
                }
                break;
            }
            default: {
                // Any mode outside 0 to 8 lands here. A non-null AccessResult shows a short toast,
                // and a null one is ignored.
                AccessResult it5 = (AccessResult) resources;
                SettingsActivity activity1 =((SettingsActivity) b);
                if (it5 != null) {
                    Toast.makeText(activity1, "Sua assinatura expirou !", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

}
