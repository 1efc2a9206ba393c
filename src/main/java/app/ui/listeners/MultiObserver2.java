/*
 * Reacts to LiveData updates for several screens by branching on the tag given at construction.
 * The owner object is cast to the type each tag expects, and the delivered value to that branch's
 * payload. A tag paired with the wrong owner or value therefore fails with ClassCastException on
 * the first update. Branches reach straight into the owner's public fields: they fill adapters and
 * bindings, start background requests through view models, and register further observers and
 * click listeners. The details-screen branch is the largest, building the whole page, its ad slots
 * and its favourite state from one Media value.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BaseBannerView;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Stream;
import com.valsavex.data.model.featureds.Featured;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.data.model.upcoming.Upcoming;
import com.valsavex.ui.streaming.StreamingetailsActivity;
import com.valsavex.ui.upcoming.UpcomingTitlesActivity;
import com.valsavex.ui.viewmodels.LoginViewModel;
import com.valsavex.ui.viewmodels.StreamingDetailViewModel;

import java.util.List;

import app.ads.listeners.AdmobNativeListener;
import app.ads.listeners.AppodealBannerCallbacks;
import app.ads.listeners.FacebookBannerListener;
import app.ads.listeners.IronSourceBannerListener;
import app.ads.listeners.MaxBannerListener;
import app.ads.listeners.MaxNativeListener;
import app.ads.listeners.UnityBannerListener;
import details.VungleBannerListener;
import app.callbacks.CatalogFragment;
import playback.PlaybackUtils;
import app.clicks.ActionClickListener2;
import app.clicks.ClickRouter;
import app.core.EventRouter;
import favorites.FavoriteState;
import app.data.items.GenreItem;
import ads.AdSource;
import app.data.repo.MediaRepository;
import disposables.DisposableBag;
import app.functions.LiveDataPoster;
import consumers.LiveDataSetter;
import app.functions.ViewModelErrorHandler;
import imagecache.PlaceholderImage;
import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import observers.CallbackObserver;
import app.reactive.SingleTask;
import app.rx.TaskScheduler;
import schedulers.SchedulerPool;
import ui.browse.NetworkSelectionListener;
import app.ui.browse.DetailsResultObserver;
import ui.browse.GenreSelectionListener;
import app.playback2.SearchFragment;
import app.ui.seasons.SeasonSelector;
import app.util.RxHelper;
import v4.ItemList;

// Observer shared by several screens; the tag picks which handler runs.
public final class MultiObserver2 implements Observer {
    /**
     * Selects the branch in onChanged. Values 0 to 6 have their own handlers, and any other value
     * runs the upcoming-title handler in default.
     */
    public final int tag;
    /**
     * The screen or helper object the branch works on. Its runtime type must match what the tag's
     * branch casts it to.
     */
    public final Object owner;


    /**
     * LiveData invokes this on the main thread with each new value, so every branch may touch
     * views and adapters directly.
     */
    @Override
    public final void onChanged(Object value) {
        switch (tag) {
            case 0: {
                AnimeSeasonSelectListener listener = (AnimeSeasonSelectListener) owner;
                ItemList items = (ItemList) value;
                // Forwards the delivered list unchanged, with no null check here, to the
                // activity's helper.
                listener.activity.streamAdHelper.submitList(items);
            }
            break;

            case 1: {
                SeasonSelector selector = (SeasonSelector) owner;
                List list = (List) value;
                {
                    // The remembered name decides which spinner entry is selected after the list
                    // is replaced.
                    String pos = selector.host.state.selectedName;
                    int key = -1;

                    if (pos != null) { //если не пусто, то сравниваем по имени
                        // Linear search by name where the first match wins, so duplicate names
                        // select the earliest one. Example: name Drama in [Action, Drama] gives
                        // key 1.
                        for (int i = 0; i < list.size(); i++) {
                            if (pos.equals(((GenreItem) list.get(i)).name)) {
                                key = i;
                                break;
                            }
                        }
                    }

                    // если не нашли, добавляем имя в список как выбранное
                    if (key < 0 && pos != null) {
                        // The appended entry goes into the delivered list itself, so the
                        // LiveData's current value also gains it. Example: name Horror missing
                        // from a two-item list is added at index 2 and key becomes 2.
                        GenreItem o = new GenreItem(pos);
                        o.selected = true;
                        list.add(o);
                        key = list.size() - 1;
                    }

                    // Применяем к ui
                    selector.items.clear();
                    // Replaces the selector's items in place rather than swapping the list object.
                    selector.items.addAll(list);
                    // When the remembered name is null, nothing is matched or added and key stays
                    // -1.
                    selector.binding.spinner.setSelection(key);
                }
            }
            break;

            case 2: {
                CatalogFragment fragment = (CatalogFragment) owner;
                AdSource source = (AdSource) value;
                {
                    List<Featured> featured = source.getFeatured();
                    FragmentActivity activity = fragment.requireActivity();
                    // Every dependency the featured adapter reads is copied from the fragment
                    // before notifyDataSetChanged. Rebinding rows then sees the new featured list
                    // together with the current context, preferences, repositories and clients.
                    fragment.featuredAdapter.items = featured;
                    fragment.featuredAdapter.context = activity;
                    fragment.featuredAdapter.preferences = fragment.preferences;
                    fragment.featuredAdapter.mediaRepository = fragment.mediaRepository;
                    fragment.featuredAdapter.adConfig = fragment.adConfigProvider;
                    fragment.featuredAdapter.apiClient = fragment.apiClient;
                    fragment.featuredAdapter.sessionManager = fragment.sessionManager;
                    fragment.featuredAdapter.mediaFetcher = fragment.mediaFetcher;
                    fragment.featuredAdapter.listRepository = fragment.listRepository;
                    fragment.featuredAdapter.notifyDataSetChanged();
                    // loaded is set before refresh(), so refresh runs with the fragment already
                    // marked as loaded.
                    fragment.loaded = true;
                    fragment.refresh();
                }
            }
            break;

            case 3: {
                NetworkSelectionListener observer = (NetworkSelectionListener) owner;
                ItemList items = (ItemList) value;
                {
                    // A null list is ignored and leaves the grid as it was.
                    if (items != null) {
                        // Three-column grid with zero-dp spacing. requireActivity throws
                        // IllegalStateException if the fragment is no longer attached to an
                        // activity.
                        observer.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(observer.fragment.requireActivity(), 3));
                        observer.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(observer.fragment.requireActivity(), 0)));

                        // The adapter receives the list before it is set on the RecyclerView.
                        observer.fragment.adapter.submitList(items);

                        observer.fragment.binding.recyclerView.setAdapter(observer.fragment.adapter);
                    }
                }
            }
            break;

            case 4: {
                GenreSelectionListener observer = (GenreSelectionListener) owner;
                ItemList items = (ItemList) value;
                {
                    if (items != null) {
                        // Same grid as tag 3, but the layout manager gets getActivity, which can
                        // return null, while the spacing still uses requireActivity.
                        observer.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(observer.fragment.getActivity(), 3));
                        observer.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(observer.fragment.requireActivity(), 0)));
                        // Keeps up to 12 off-screen item views for reuse without rebinding.
                        observer.fragment.binding.recyclerView.setItemViewCacheSize(12);

                        observer.fragment.adapter.submitList(items);

                        observer.fragment.binding.recyclerView.setAdapter(observer.fragment.adapter);
                    }
                }
            }
            break;

            case 5: {
                SearchFragment fragment = (SearchFragment) owner;
                AdSource source = (AdSource) value;
                {
                    // The suggested titles fill the list the screen shows before a query.
                    fragment.adapter.setItems(source.getResults());
                }
            }
            break;

            case 6: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                Media media = (Media) value;
                // The media id fills both the first and second constructor arguments, with a fixed
                // empty string last. The result becomes the activity's current stream.
                Stream stream = new Stream(media.getId(), media.getId(), media.getTitle(), media.getOverview(), media.getImage(), "");
                {
                    activity.stream = stream;
                    String title = media.getTitle();
                    AppUtils.setTitle(activity, activity.binding.titleLabel, title);
                    String des = media.getOverview();
                    String slug = media.getId();
                    activity.binding.overviewText.setText(des);
                    // The play button listener captures the overview text and the id as they are
                    // now, with tag 2.
                    activity.binding.playButton.setOnClickListener(new DetailsClickListener(activity, des, slug, 2));
                    String desription = media.getDescription();
                    activity.binding.descriptionText.setText(desription);

                    // Each genre overwrites both the label and the subtitle, so both end on the
                    // last genre. With no genres they keep their earlier values.
                    for (Genre genre : media.getGenres()) {
                        activity.binding.genreText.setText(genre.getName());
                        activity.subtitle = genre.getName();
                    }

                    // finishAffinity closes this activity and those below it in the same task with
                    // the same affinity whenever the loaded flag is false.
                    if (!activity.loaded) {
                        activity.finishAffinity();
                    }

                    activity.binding.backButton.setOnClickListener(new ClickRouter(activity, 10));

                    // Integer.parseInt throws NumberFormatException unless the id is a plain
                    // decimal integer. For example, "123" gives 123, but "abc" stops the whole
                    // branch here.
                    int home = Integer.parseInt(media.getId());
                    StreamingDetailViewModel viewModel = activity.detailViewModel;

                    DisposableBag disposables = viewModel.disposables;

                    {
                        MediaRepository repository = viewModel.repository;

                        // The API key is read from the current settings each time this branch
                        // runs.
                        String value2 = viewModel.userUseCase.getSettings().apiKey;

                        SingleTask<AdSource> single = repository.remoteApi.getRelateds(home, value2);

                        TaskScheduler scheduler = SchedulerPool.io;

                        // The related-titles request is subscribed on the io pool and its result
                        // is delivered on the main thread.
                        SingleTask scheduled = RxHelper.observeOnMain(single.subscribeOn(scheduler));

                        MutableLiveData<AdSource> loginState = viewModel.adLiveData;

                        // Results go through LiveDataPoster into adLiveData, which the observer
                        // registered below reads. Errors go to the second callback of the pair.
                        LiveDataPoster consumer = new LiveDataPoster(loginState, 9);
                        com.google.android.exoplayer2.offline.c_2 errorHandler = new com.google.android.exoplayer2.offline.c_2(viewModel, 18);
                        CallbackObserver consumerPair = new CallbackObserver<>(consumer, errorHandler);
                        scheduled.subscribe(consumerPair);

                        // Kept in the view model's disposables, tying the subscription's lifetime
                        // to that collection.
                        disposables.add(consumerPair);
                    }
                    // Observed with the activity as lifecycle owner, so delivery stops once the
                    // activity is destroyed. Each pass through this branch replaces the
                    // activity's earlier observer.
                    activity.detailViewModel.adLiveData.removeObservers(activity);
                    activity.detailViewModel.adLiveData.observe(activity, new DetailsResultObserver(activity, 7));
                    String views = media.getViews();
                    // The views string is parsed as an int and then formatted. For example, "1500"
                    // becomes 1500 before AppUtils.formatNumber, while a null or non-numeric
                    // string throws NumberFormatException.
                    activity.binding.viewsText.setText(activity.getString(R.string.views) + AppUtils.formatNumber(Integer.valueOf(Integer.parseInt(views))));

                    if (!activity.loaded) {
                        activity.finishAffinity();
                    }
                    // Subscription state 1 hides the banner container, info bar and cast bar and
                    // skips every ad set-up in the else block. Any other state runs all of them.
                    if (PlaybackUtils.getState(activity.subscription) == 1) {
                        activity.binding.bannerContainer.setVisibility(View.GONE);
                        activity.binding.infoBar.setVisibility(View.GONE);
                        activity.binding.castBar.setVisibility(View.GONE);
                    } else {
                        // Each ad block below is independent and gated by its own setting, either
                        // a flag equal to 1 or a non-null id. Several networks can therefore load
                        // side by side on one page.
                        if (activity.settingsHolder.getSettings().getAdmobBannerUnitId() != null) {
                            if (activity.settingsHolder.getSettings().getAdmobBanner() == 1) {
                                AppUtils.loadAdmobBanner(activity, activity.binding.infoBar, activity.settingsHolder.getSettings().getAdmobBannerUnitId());
                            }
                        }

                        if (activity.settingsHolder.getSettings().getFacebookBanner() == 1) {
                            activity.facebookAdView = new AdView(activity, activity.settingsHolder.getSettings().getFacebookBannerUnitId(), AdSize.BANNER_HEIGHT_50);
                            com.facebook.ads.AdListener adListener = new FacebookBannerListener();
                            activity.binding.bannerContainer.addView(activity.facebookAdView);
                            activity.facebookAdView.loadAd(activity.facebookAdView.buildLoadAdConfig().withAdListener(adListener).build());
                        } else {
                            activity.binding.bannerContainer.setVisibility(View.GONE);
                        }

                        if (activity.settingsHolder.getSettings().getAppodealBanner() == 1) {
                            // The banner view id and callbacks are configured before show is
                            // called.
                            Appodeal.setBannerViewId(R.id.appodealBannerView);
                            BannerCallbacks bannerCallbacks = new AppodealBannerCallbacks(activity);
                            Appodeal.setBannerCallbacks(bannerCallbacks);
                            Appodeal.show(activity, 64);
                        }

                        if (activity.settingsHolder.getSettings().getAppodealInterstitial() == 1) {
                            Appodeal.show(activity, 3);
                        }

                        if (activity.settingsHolder.getSettings().getStartappBanner() == 1) {
                            activity.binding.adLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.binding.adLayout.setVisibility(View.GONE);
                        }

                        if (activity.settingsHolder.getSettings().getStartappInterstitial() == 1) {
                            AutoInterstitialPreferences interstitialPreferences = new AutoInterstitialPreferences();
                            // StartApp auto interstitials are set to appear with three activities
                            // between ads.
                            interstitialPreferences.setActivitiesBetweenAds(3);
                            StartAppAd.setAutoInterstitialPreferences(interstitialPreferences);
                        }

                        AppUtils.loadUnityInterstitial(activity, activity.settingsHolder.getSettings().getUnityInterstitial(), activity.settingsHolder.getSettings().getUnityInterstitialShow(), activity.settingsHolder);

                        if (activity.settingsHolder.getSettings().getUnityBanner() == 1) {
                            // A 320 by 50 Unity banner is created for the configured placement,
                            // given a listener, added to unityContainer and then loaded.
                            activity.unityBannerView = new BannerView(activity, activity.settingsHolder.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                            activity.unityBannerView.setListener(new UnityBannerListener(activity));
                            activity.binding.unityContainer.addView(activity.unityBannerView);
                            activity.unityBannerView.load();
                        }

                        if (activity.settingsHolder.getSettings().getAdmobNative() == 1) {
                            AdLoader.Builder builder = new AdLoader.Builder(activity, activity.settingsHolder.getSettings().getAdmobNativeUnitId());
                            // Loaded native ads are routed to EventRouter with tag 15. The builder
                            // also gets default video options and a separate AdmobNativeListener.
                            NativeAd.OnNativeAdLoadedListener listener = new EventRouter(activity, 15);
                            builder.forNativeAd(listener);

                            VideoOptions videoOptions = new VideoOptions.Builder().build();

                            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                            builder.withNativeAdOptions(adOptions);

                            com.google.android.gms.ads.AdListener adListener = new AdmobNativeListener();

                            builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());
                        }

                        if (activity.settingsHolder.getSettings().getIronsourceBanner() == 1) {
                            activity.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                            // Added at index 0 with MATCH_PARENT width (-1) and WRAP_CONTENT
                            // height (-2).
                            activity.binding.ironSourceContainer.addView(activity.ironSourceBanner, 0, new FrameLayout.LayoutParams(-1, -2));
                            activity.ironSourceBanner.setBannerListener(new IronSourceBannerListener(activity));
                            IronSource.loadBanner(activity.ironSourceBanner, activity.settingsHolder.getSettings().getIronsourceBannerPlacement());
                        }

                        AppUtils.loadIronsourceInterstitial(activity.settingsHolder.getSettings().getIronsourceInterstitial(), activity.settingsHolder.getSettings().getIronsourceInterstitialShow());

                        if (activity.settingsHolder.getSettings().getAppnextPlacementId() != null) {
                            BaseBannerView bannerView = new com.appnext.banners.BannerView(activity);
                            bannerView.setPlacementId(activity.settingsHolder.getSettings().getAppnextPlacementId());
                            bannerView.setBannerSize(BannerSize.BANNER);
                            activity.binding.appnextBanner.loadAd(new BannerAdRequest());
                        }

                        AppUtils.loadAppnextInterstitial(activity.settingsHolder.getSettings().getAppnextInterstitial(), activity.settingsHolder.getSettings().getAppnextInterstitialShow(), activity.settingsHolder, activity);

                        if (activity.settingsHolder.getSettings().getVungleBanner() == 1) {
                            BannerAdConfig adConfig = new BannerAdConfig();
                            adConfig.setAdSize(AdConfig.AdSize.BANNER);
                            // The Vungle banner is fetched and added only when the SDK reports it
                            // can play for this placement and banner size. Otherwise nothing is
                            // added to vungleContainer.
                            if (Banners.canPlayAd(activity.settingsHolder.getSettings().getVungleBannerPlacement(), adConfig.getAdSize())) {
                                VungleBannerListener list = new VungleBannerListener();
                                VungleBanner banner = Banners.getBanner(activity.settingsHolder.getSettings().getVungleBannerPlacement(), adConfig, list);
                                activity.binding.vungleContainer.addView(banner);
                            }
                        }

                        AppUtils.loadVungleInterstitial(activity.settingsHolder.getSettings().getVungleInterstitial(), activity.settingsHolder.getSettings().getVungleInterstitialShow(), activity.settingsHolder);

                        // The AppLovin interstitial needs a non-empty unit id and an existing ad
                        // object. Its readiness is passed to the helper rather than checked here.
                        if (activity.settingsHolder.getSettings().getApplovinInterstitialUnitId() != null && !activity.settingsHolder.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                            if (activity.maxInterstitialAd != null) {
                                AppUtils.showApplovinInterstitial(activity.settingsHolder.getSettings().getApplovinInterstitial(), activity.settingsHolder.getSettings().getApplovinInterstitialShow(), activity.maxInterstitialAd.isReady(), activity.maxInterstitialAd);
                            }
                        }

                        if (activity.settingsHolder.getSettings().getApplovinBanner() == 1) {
                            // Created with the configured unit id and added to maxContainer before
                            // loading.
                            activity.maxAdView = new MaxAdView(activity.settingsHolder.getSettings().getApplovinBannerUnitId(), activity);
                            activity.binding.maxContainer.addView(activity.maxAdView);
                            activity.maxAdView.loadAd();
                            activity.maxAdView.setListener(new MaxBannerListener());
                            activity.maxAdView.setRevenueListener(com.google.android.exoplayer2.b_2.m);
                        }

                        if (activity.settingsHolder.getSettings().getApplovinNativeUnitId() != null) {
                            // A native loader is created whenever the AppLovin native unit id is
                            // non-null, even if it is empty, and MaxNativeListener receives its
                            // results.
                            activity.maxNativeAdLoader = new MaxNativeAdLoader(activity.settingsHolder.getSettings().getApplovinNativeUnitId(), activity);
                            activity.maxNativeAdLoader.setNativeAdListener(new MaxNativeListener(activity));
                            activity.maxNativeAdLoader.loadAd();
                        }
                    }
                    // Flag 1 shows the premium badge; any other value hides it.
                    if (media.getFlag() == 1) {
                        activity.binding.premiumBadge.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.premiumBadge.setVisibility(View.GONE);
                    }

                    // The share, favourite and list buttons each get a listener holding this
                    // media, with tags 11, 9 and 11 respectively.
                    activity.binding.shareButton.setOnClickListener(new MediaActionListener(activity, media, 11));

                    activity.binding.favoriteButton.setOnClickListener(new ItemMenuClickListener2(activity, media, 9));

                    // Online favourite state is used only when the setting is 1 and the current
                    // user has a token. Otherwise the local database decides the icon.
                    if (activity.settingsHolder.getSettings().getOnlineFavorites() == 1 &&
                            activity.premiumHelper.getUser().getToken() != null) {

                        LoginViewModel loginModel = activity.loginViewModel;

                        String movieId = media.getId();

                        {
                            DisposableBag disposables2 = loginModel.disposables;

                            // Checks the server-side favourite state on the io pool and delivers
                            // it on the main thread to loginState via LiveDataSetter. Errors go to
                            // ViewModelErrorHandler.
                            SingleTask single = loginModel.authRepository.api.isFavoriteOnline(movieId);

                            TaskScheduler scheduler = SchedulerPool.io;

                            SingleTask result = RxHelper.observeOnMain(single.subscribeOn(scheduler));

                            MutableLiveData<FavoriteState> loginState = loginModel.loginState;
                            LiveDataSetter consumer = new LiveDataSetter(loginState, 1);
                            ViewModelErrorHandler consumer2 = new ViewModelErrorHandler(loginModel, 0);
                            CallbackObserver pair = new CallbackObserver<>(consumer, consumer2);
                            result.subscribe(pair);
                            // Tracked in the login view model's disposables, like the
                            // related-titles request.
                            disposables2.add(pair);
                        }

                        // Observers tied to this activity are removed first, so repeated media
                        // updates leave a single LoginObserver.
                        activity.loginViewModel.loginState.removeObservers(activity);
                        activity.loginViewModel.loginState.observe(activity, new LoginObserver(activity, 8));
                    } else {
                        MediaRepository dataHelper = activity.adsHelper;

                        int query = Integer.parseInt(media.getId());

                        // A stored entry for this numeric id shows the in-favourites icon;
                        // otherwise the add-to-queue icon is shown.
                        if (dataHelper.streamDao.exists(query)) {
                            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        } else {
                            activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        }
                    }

                    activity.binding.listButton.setOnClickListener(new ActionClickListener2(activity, media, 11));

                    // Content becomes visible only after all setup above has run.
                    activity.binding.progressBar.setVisibility(View.GONE);
                    activity.binding.itemDetailContainer.setVisibility(View.VISIBLE);
                    activity.binding.listButton.setVisibility(View.VISIBLE);
                }
            }
            break;

            default: {
                // Any tag other than 0 to 6 expects an UpcomingTitlesActivity owner and an
                // Upcoming value.
                UpcomingTitlesActivity activity = (UpcomingTitlesActivity) owner;
                Upcoming upcoming = (Upcoming) value;
                {
                    // A null value leaves the screen untouched and keeps the activity open.
                    if (upcoming != null) {
                        String poster = upcoming.getPosterPath();
                        String name = upcoming.getTitle();
                        String des = upcoming.getOverview();
                        String date = upcoming.getReleaseDate();

                        activity.binding.titleText.setText(name);
                        com.bumptech.glide.k_2 glideRequest = (com.bumptech.glide.k_2) com.bumptech.glide.c_2.f(activity.getApplicationContext()).i().N(poster).e();
                        ((com.bumptech.glide.k_2) glideRequest.Q(com.bumptech.glide.b_2.d()).i(PlaceholderImage.DEFAULT)).L(activity.binding.episodeImage);
                        activity.binding.overviewText.setText(des);
                        activity.binding.dateText.setText(date);

                        // The trailer id is passed twice, in second and last position, alongside
                        // the title, the id and the settings manager.
                        AppUtils.startTrailer(activity, upcoming.getTrailerId(), upcoming.getTitle(), upcoming.getId(), activity.settingsManager, upcoming.getTrailerId());

                        // finish() runs right after startTrailer returns, closing this activity.
                        activity.finish();
                    }
                }
            }
            break;
        }
    }

    /**
     * Owner comes first and tag second. Nothing is checked here; a mismatch surfaces only when
     * onChanged first runs.
     */
    public MultiObserver2(Object owner, int tag) {
        this.tag = tag;
        this.owner = owner;
    }
}
