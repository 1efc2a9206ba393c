/*
 * Receives LiveData updates and sends each one to one of twelve screen handlers. The handler is
 * picked by the index given to the constructor, and the same target object is cast to whatever
 * type that case expects. Most cases load the emitted list or media into a RecyclerView adapter or
 * update a few views. Case 6 binds the whole movie details page: it starts further network
 * requests whose results land in view-model LiveData, and other observers registered here render
 * those results. The default case fills in the settings profile.
 */
package com.stripe.android.stripe3ds2.views;

import app.main.GridSpacingItemDecoration;
import app.main.AppUtils;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.m_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import cast.CastSessionManager;

import challenge.ChallengeHost;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appodeal.ads.Appodeal;
import observers.MovieDetailErrorHandler;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.stripe.android.view.u_2;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.valsavex.R;
import com.valsavex.data.local.entity.Download;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;
import com.valsavex.ui.player.activities.SecondaryPlayerObserver;
import com.valsavex.ui.profile.EditProfileActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.viewmodels.LoginViewModel;
import com.valsavex.ui.viewmodels.MovieDetailViewModel;


import app.data.repo.MediaRepository;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import listeners.InfoClickListener;

import ui.browse.GenreSelectionListener;
import browse.DetailObserver;
import ui.browse.SortOptionListener;

import app.details.AdFailureListener;
import app.details.BannerListener2;
import app.details.BannerDetailsListener;
import details.NativeAdListener;
import app.listeners.MaxAdListener;
import details.FacebookAdListener;
import details.VungleBannerListener;
import details.ScrollListener;

import ads.AdSource;


import uj.h_2;

import v4.ItemList;

import app.player.ads.PlayerHost;

import consumers.LiveDataConsumer;
import observers.LoginErrorHandler;

import app.seasons.EpisodeAdapter;

import app.favourites.FavouriteStreamingAdapter;
import app.favourites.StreamingFavouritesFragment;

import client.ApiClient;

import streams.StreamSource;

import playback.PlaybackUtils;



import app.core.ActionDispatcher;

import app.inputcontent.MultiCallback;

import tasks.DeferredRunnable;

import favorites.FavoriteState;

import model.LoginAction;


import api.Resource;

import logging.AppLogger;

// Lifecycle observer whose body is selected by the case index in a.
public final class e_2 implements Observer {
    /**
     * Chooses the case: 0 to 11 select a specific body, and any other value falls into the default
     * settings-profile body.
     */
    public final int a;
    /**
     * Each case casts this to its own type, so an index paired with the wrong target throws
     * ClassCastException on the first emission.
     */
    public final Object b;

    public e_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onChanged(Object value) {
        switch (a) {
            case 0:
                // Case 0 passes the host and the raw emitted value to a static handler with no
                // cast or null check of its own.
                ChallengeActivity.l((ChallengeHost) b, value);
                break;
            case 1:
            {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) b;
                Media adSource = (Media) value;
                // A new adapter is built on every emission, so each update replaces the cast list
                // instead of merging into the previous one.
                EpisodeAdapter appAdapter = new EpisodeAdapter(activity.settingsManager, activity, true);
                appAdapter.setCast(adSource.getCast());
                appAdapter.notifyDataSetChanged();
                activity.binding.videoType.setAdapter(appAdapter);
                activity.binding.videoType.setHasFixedSize(true);
                activity.binding.videoType.setNestedScrollingEnabled(false);
                activity.binding.videoType.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                // The spacing argument is 0 dp, and converting it to pixels gives 0 on any screen
                // density.
                activity.binding.videoType.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));

                // The count is read after items are assigned. An empty cast hides the row, and
                // anything else shows it.
                if (appAdapter.getItemCount() == 0) {
                    activity.binding.videoType.setVisibility(View.GONE);
                } else {
                    activity.binding.videoType.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 2:
            {
                app.ui.listeners.EpisodesFragment manager = (app.ui.listeners.EpisodesFragment) b;
                ItemList con = (ItemList) value;
                // The emitted list goes straight to the fragment's adapter, with no null check in
                // this case.
                manager.adapter.submitList(con);
            }
            break;
            case 3:
            {
                SettingsActivity activity = (SettingsActivity) b;
                String headerText = (String) value;
                // Both the emitted text and the header view are checked, so a null value or a
                // missing header view leaves the text unchanged.
                if (headerText != null) {
                    if (activity.headerText != null) {
                        activity.headerText.setText(headerText);
                    }
                }
            }
            break;
            case 4:
            {
                GenreSelectionListener wrapper = (GenreSelectionListener) b;
                ItemList itemList = (ItemList) value;
                // Cases 4 and 5 run the same body for two different listener types, each reaching
                // its fragment's adapter through the wrapper.
                wrapper.fragment.adapter.submitList(itemList);
            }
            break;
            case 5:
            {
                SortOptionListener wrapper = (SortOptionListener) b;
                ItemList itemList = (ItemList) value;
                wrapper.fragment.adapter.submitList(itemList);
            }
            break;
            case 6:
            {
                MovieDetailsActivity activity = (MovieDetailsActivity) b;
                Media media = (Media) value;

                // This is rebuilt from the current media on every emission, with an empty string
                // in the last position.
                activity.downloadItem = new Download(media.getId(), media.getTmdbId(), media.getPoster(), media.getTitle(), "");

                media.getTmdbId();
                // After the loop, genreName holds the last genre's name. With an empty genre list
                // it keeps whatever value it held before.
                for (Genre genre : media.getGenres()) {
                    activity.genreName = genre.getName();
                }

                String cover = media.getCover();
                AppUtils.loadImage(activity, activity.binding.coverImage, cover);

                String runtime = media.getTitle();
                activity.binding.titleText.setText(runtime);
                try {
                    // Only a ParseException is caught here, and it is printed, so a badly
                    // formatted release date does not stop the rest of the page from binding.
                    activity.showReleaseDate(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String type = media.getOverview();
                activity.binding.overviewText.setText(type);

                // The same overwrite pattern applies here: only the last genre's name stays
                // visible in genreText.
                for (Genre genre : media.getGenres()) {
                    activity.binding.genreText.setText(genre.getName());
                }

                // When hasTask is false, finishAffinity finishes this activity and the ones below
                // it in its task, but the rest of this method still runs.
                if (!activity.hasTask) {
                    activity.finishAffinity();
                }

                activity.binding.backButton.setOnClickListener(new com.google.android.material.search.a_2(activity, 6));

                // The observer is registered on every emission of this case, so repeated media
                // updates add further observers on similarResult.
                activity.viewModel.similarResult.observe(activity, new m_2(activity, 5));

                // The null check comes before equals, so a missing cast source takes the else
                // branch, where the cast is read from the media itself.
                if (activity.settings.getSettings().getCastSource() != null && activity.settings.getSettings().getCastSource().equals("IMDB")) {
                    // Without a TMDB id neither branch sets up a cast adapter or list.
                    if (media.getTmdbId() != null) {
                        activity.useImdb = false;
                        activity.adapter = new EpisodeAdapter(activity.settings, activity, false);
                        MovieDetailViewModel viewModel = activity.viewModel;
                        // The id must be a decimal integer string, otherwise parseInt throws
                        // NumberFormatException and the rest of the binding is skipped.
                        int tvShowID = Integer.parseInt(media.getTmdbId());
                        vj.a_2 compositeDisposable = viewModel.disposables;
                        MediaRepository mediaRepository = viewModel.repository;
                        // The credits request carries the API key from the session settings, and
                        // applySchedulers wraps the chain before anything subscribes to it.
                        h_2 singleResponse = CastSessionManager.applySchedulers(mediaRepository.remoteApiAlt.getCredits(tvShowID, mediaRepository.session.getSettings().getApiKey())
                                .i(lk.a_2.b));
                        k0_2<AdSource> liveData = viewModel.reviews;
                        LiveDataConsumer changeObserver = new LiveDataConsumer(liveData, 1);
                        MovieDetailErrorHandler auxRequestError = new MovieDetailErrorHandler(viewModel, 12);
                        // Pairs a success consumer bound to the reviews LiveData with an error
                        // handler bound to the view model. Adding it to the composite ties the
                        // subscription's disposal to the view model.
                        ak.d_2 disposableObserver = new ak.d_2<>(changeObserver, auxRequestError);
                        singleResponse.d(disposableObserver);
                        compositeDisposable.c(disposableObserver);
                        // The credits reach the screen through this second observer on reviews,
                        // not through this method.
                        activity.viewModel.reviews.observe(activity, new d_2(activity, 5));
                    }
                } else {
                    activity.useImdb = true;
                    activity.adapter = new EpisodeAdapter(activity.settings, activity, true);
                    activity.adapter.setCast(media.getCast());
                    activity.binding.castRecyclerView.setAdapter(activity.adapter);
                    activity.binding.castRecyclerView.setHasFixedSize(true);
                    activity.binding.castRecyclerView.setNestedScrollingEnabled(false);
                    activity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    activity.binding.castRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));
                }

                float rating = media.getVoteAverage();
                // The vote average is halved for the five-step bar, so 7.4 shows as 3.7 stars
                // while the text below still reads 7.4.
                activity.binding.ratingBar.setRating(rating / 2);
                activity.binding.ratingText.setText(String.valueOf(rating));
                String views = media.getViews();
                // views must parse as an int; a null or non-numeric value throws here and leaves
                // everything after this line unbound.
                activity.binding.viewsText.setText(activity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));

                activity.loadRelated(media.getId());
                activity.binding.commentsButton.setOnClickListener(new a_2(activity, media, 7));

                // Any status other than 1 runs the ad setup below; status 1 goes to the else
                // branch, which hides the ad containers.
                if (PlaybackUtils.getStatus(activity.authManager) != 1) {
                    AppUtils.initAds(activity, activity.settings.getSettings().getAdAppId(), activity.settings.getSettings().getAdAppKey(), activity.settings.getSettings().getAdZoneId());

                    // This banner needs both a unit id and a status of exactly 1.
                    if (activity.settings.getSettings().getBannerUnitId() != null && activity.settings.getSettings().getBannerStatus() == 1) {
                        AppUtils.loadBanner(activity, activity.binding.bannerContainer, activity.settings.getSettings().getBannerUnitId());
                    }

                    // Each network's flag is compared with 1, so any other value, including 0,
                    // leaves that network's view off.
                    if (activity.settings.getSettings().getFacebookBannerStatus() == 1) {
                        FacebookAdListener adListener = new FacebookAdListener();
                        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, activity.settings.getSettings().getFacebookBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                        activity.binding.facebookBannerContainer.addView(adView);
                        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
                    } else {
                        activity.binding.facebookBannerContainer.setVisibility(View.GONE);
                    }

                    if (activity.settings.getSettings().getAppodealBannerStatus() == 1) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(activity, 64);
                    }

                    AppUtils.setupAppodealAds(activity, activity.settings.getSettings().getAppodealAppKey());

                    if (activity.settings.getSettings().getSponsorStatus() == 1) {
                        activity.binding.startAppBanner.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.startAppBanner.setVisibility(View.GONE);
                    }

                    if (activity.settings.getSettings().getStartAppStatus() == 1) {
                        StartAppAd.showAd(activity);
                    }

                    AppUtils.setupUnityAds(activity, activity.settings.getSettings().getUnityGameId(), activity.settings.getSettings().getUnityPlacementId(), activity.settings);

                    if (activity.settings.getSettings().getUnityBannerStatus() == 1) {
                        BannerView bannerView = new BannerView(activity, activity.settings.getSettings().getUnityBannerId(), new UnityBannerSize(320, 50));
                        bannerView.setListener(new BannerListener2(activity));
                        activity.binding.unityBannerContainer.addView(bannerView);
                        bannerView.load();
                    }

                    if (activity.settings.getSettings().getAdmobNativeStatus() == 1) {
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.settings.getSettings().getAdmobNativeId());
                        builder.forNativeAd(new MultiCallback(activity, 19));
                        VideoOptions videoOptions = new VideoOptions.Builder().build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                        builder.withNativeAdOptions(adOptions);
                        AdLoader adLoader = builder.withAdListener(new AdFailureListener(activity)).build();
                        adLoader.loadAd(new AdRequest.Builder().build());
                    }

                    if (activity.settings.getSettings().getIronSourceBannerStatus() == 1) {
                        // The banner is kept on the activity so it outlives this call, and it is
                        // inserted at position 0 of its container, full width and wrap-content
                        // height.
                        activity.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        activity.binding.ironSourceBannerContainer.addView(activity.ironSourceBanner, 0, layoutParams);
                        activity.ironSourceBanner.setBannerListener(new BannerDetailsListener(activity));
                        IronSource.loadBanner(activity.ironSourceBanner, activity.settings.getSettings().getIronSourceBannerPlacement());
                    }

                    AppUtils.setupIronSourceAds(activity.settings.getSettings().getIronSourceAppKey(), activity.settings.getSettings().getIronsourceInterstitialPlacement());

                    if (activity.settings.getSettings().getAppnextBannerStatus() == 1) {
                        com.appnext.banners.BannerView bannerView = new com.appnext.banners.BannerView(activity);
                        bannerView.setPlacementId(activity.settings.getSettings().getAppnextPlacementId());
                        bannerView.setBannerSize(BannerSize.BANNER);
                        activity.binding.appnextBanner.loadAd(new BannerAdRequest());
                    }

                    AppUtils.setupAppnextAds(activity.settings.getSettings().getAppnextInterstitialStatus(), activity.settings.getSettings().getAppnextInterstitialId(), activity.settings, activity);

                    if (activity.settings.getSettings().getVungleBannerStatus() == 1) {
                        BannerAdConfig bannerAdConfig = new BannerAdConfig();
                        bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                        // canPlayAd is checked first; if it returns false, no banner is fetched
                        // and the container stays empty.
                        if (Banners.canPlayAd(activity.settings.getSettings().getVungleBannerPlacement(), bannerAdConfig.getAdSize())) {
                            activity.vungleBanner = Banners.getBanner(activity.settings.getSettings().getVungleBannerPlacement(), bannerAdConfig, (new VungleBannerListener()));
                            activity.binding.vungleBannerContainer.addView(activity.vungleBanner);
                        }
                    }

                    AppUtils.setupVungleAds(activity.settings.getSettings().getVungleAppId(), activity.settings.getSettings().getVungleInterstitialPlacement(), activity.settings);

                    // The interstitial is considered only when a non-empty unit id exists and
                    // interstitialAd has already been created. Its isReady result is passed in so
                    // showInterstitial makes the final choice.
                    if (activity.settings.getSettings().getMaxInterstitialUnitId() != null && !activity.settings.getSettings().getMaxInterstitialUnitId().isEmpty() && activity.interstitialAd != null) {
                        AppUtils.showInterstitial(activity.settings.getSettings().getMaxInterstitialStatus(), activity.settings.getSettings().getMaxInterstitialOption(), activity.interstitialAd.isReady(), activity.interstitialAd);
                    }

                    if (activity.settings.getSettings().getMaxBannerStatus() == 1) {
                        activity.maxAdView = new MaxAdView(activity.settings.getSettings().getMaxBannerUnitId(), activity);
                        activity.binding.maxBannerContainer.addView(activity.maxAdView);
                        activity.maxAdView.loadAd();
                        activity.maxAdView.setListener(new MaxAdListener());
                        activity.maxAdView.setRevenueListener(ActionDispatcher.SELECTOR_0);
                    }

                    // The native loader is created only when its status is 1 and a unit id is
                    // present.
                    if (activity.settings.getSettings().getMaxNativeStatus() == 1 && activity.settings.getSettings().getMaxNativeUnitId() != null) {
                        activity.maxNativeAdLoader = new MaxNativeAdLoader(activity.settings.getSettings().getMaxNativeUnitId(), activity);
                        activity.maxNativeAdLoader.setNativeAdListener(new NativeAdListener(activity));
                        activity.maxNativeAdLoader.loadAd();
                    }

                } else {
                    activity.binding.facebookBannerContainer.setVisibility(View.GONE);
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                    activity.binding.adsLayout.setVisibility(View.GONE);
                }

                // Only a premium value of exactly 1 shows the badge.
                if (media.getPremium() == 1) {
                    activity.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.premiumBadge.setVisibility(View.GONE);
                }

                // The listener receives the current media, and one more is added to the scroll
                // view's tree observer on every emission.
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(activity, media));
                AppUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBar);

                // A disabled download feature only swaps the icon; the click listener below is
                // still attached.
                if (activity.settings.getSettings().getDownloadsEnabled() == 0) {
                    activity.binding.downloadButton.setImageResource(R.drawable.ic_notavailable);
                }

                activity.binding.downloadButton.setOnClickListener(new app.adapters.ActionClickListener(activity, media, 4));
                activity.binding.shareButton.setOnClickListener(new u_2(activity, media, 6));
                activity.binding.trailerButton.setOnClickListener(new com.stripe.android.view.c_2(activity, media, 4));
                activity.binding.favoriteButton.setOnClickListener(new ui.events.ItemClickListener(activity, media, 6));
                activity.binding.playButton.setOnClickListener(new app.ui.listeners.ActionClickListener2(activity, media, 8));

                // Remote favorites need the flag set to 1 and a user id. getUser() is dereferenced
                // without a check, so the session must hold a user object here.
                if (activity.settings.getSettings().getRemoteFavorites() == 1 && activity.session.getUser().getId() != null) {
                    LoginViewModel viewModel = activity.loginViewModel;
                    String vodId = media.getId();
                    vj.a_2 compositeDisposable = viewModel.disposables;
                    h_2 result = CastSessionManager.applySchedulers(viewModel.authRepository.api.getFavoriteStatus(vodId)
                            .i(lk.a_2.b));
                    k0_2<FavoriteState> loginState = viewModel.loginState;
                    LiveDataConsumer loginConsumer = new LiveDataConsumer(loginState, 0);
                    LoginErrorHandler loginErrorConsumer = new LoginErrorHandler(viewModel, 0);
                    ak.d_2 obj = new ak.d_2<>(loginConsumer, loginErrorConsumer);
                    result.d(obj);
                    compositeDisposable.c(obj);

                    // The favorite status from the request is drawn by DetailObserver case 2 when
                    // loginState changes.
                    activity.loginViewModel.loginState.observe(activity, new DetailObserver(activity, 2));
                } else if (activity.repository.isWatched(Integer.parseInt(media.getId()))) {
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }

                MediaRepository mediaRepository = activity.repository;
                int contentId = Integer.parseInt(media.getId());
                // The resume button appears only when the history table already has this content
                // id.
                if (mediaRepository.historyDao.exists(contentId)) {
                    activity.binding.resumeButton.setVisibility(View.VISIBLE);
                    activity.binding.resumeButton.setOnClickListener(new com.stripe.android.paymentsheet.ui.c_2(activity, 4));
                } else {
                    activity.binding.resumeButton.setVisibility(View.GONE);
                }

                activity.binding.reportButton.setOnClickListener(new InfoClickListener(activity, media, 8));

                if (activity.binding != null) {
                    // The deferred task runs on the main thread 200 ms later, after the views set
                    // above have been laid out.
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredRunnable(activity, 6), 200);
                }
            }
            break;
            case 7:
            {
                StreamingFavouritesFragment wrapper = (StreamingFavouritesFragment) b;
                LoginAction action = (LoginAction) value;
                // The list is replaced wholesale, and notifyDataSetChanged redraws every row
                // rather than diffing.
                wrapper.binding.recyclerView.setAdapter(wrapper.favouritesAdapter);

                FavouriteStreamingAdapter adapter = wrapper.favouritesAdapter;
                List<Media> items = action.getFavoriteList();
                FragmentActivity ctx = wrapper.requireActivity();
                adapter.items = items;
                adapter.context = ctx;
                adapter.notifyDataSetChanged();

                // Links the empty-state view so the recycler view can switch to it when there are
                // no items.
                wrapper.binding.recyclerView.setEmptyView(wrapper.binding.emptyView);
            }
            break;
            case 8:
            {
                EasyPlexMainPlayer activity = (EasyPlexMainPlayer) b;
                Media media = (Media) value;
                activity.binding.streamsList.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.streamsList.setHasFixedSize(true);
                // A fresh adapter is made for each emission, and its fields are filled directly
                // rather than through a constructor.
                PlayerHost playerHost = new PlayerHost();
                activity.playerHost = playerHost;
                List<StreamSource> streams = media.getStreams();
                EasyPlexMainPlayer player = activity;
                ApiClient apiClient = activity.apiClient;
                playerHost.streams = streams;
                playerHost.apiClient = apiClient;
                playerHost.activity = activity;
                playerHost.notifyDataSetChanged();
                playerHost.player = player;
                activity.binding.streamsList.setAdapter(activity.playerHost);
            }
            break;
            case 9:
            {
                SecondaryPlayerObserver wrapper = (SecondaryPlayerObserver) b;
                ItemList itemList = (ItemList) value;

                // A null list skips the layout manager, decoration and submitList, but the adapter
                // below is still attached either way.
                if (itemList != null) {
                    // The player activity is reached through three levels of wrapper objects,
                    // ending at owner.player.
                    EasyPlexPlayerActivity playerActivity = wrapper.wrapper.outer.owner.player;
                    playerActivity.binding.relatedList.setLayoutManager(new LinearLayoutManager(playerActivity, LinearLayoutManager.HORIZONTAL, false));
                    EasyPlexPlayerActivity decoratedActivity = wrapper.wrapper.outer.owner.player;
                    decoratedActivity.binding.relatedList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(decoratedActivity, 0)));
                    wrapper.wrapper.outer.owner.player.tvGenreAdapter.submitList(itemList);
                }
                EasyPlexMainPlayer mainPlayer = wrapper.wrapper.outer.owner.player;
                mainPlayer.binding.relatedList.setAdapter(mainPlayer.tvGenreAdapter);
            }
            break;
            case 10:
            {
                EditProfileActivity activity = (EditProfileActivity) b;
                Resource res = (Resource) value;
                // Only SUCCESS shows the confirmation toast, opens settings and finishes this
                // screen. Any other status brings back the form, hides the loader and shows the
                // failure toast.
                if (res.status == Resource.Status.SUCCESS) {
                    Toast.makeText(activity, "Seu perfil foi atualizado com sucesso ! ", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, com.valsavex.ui.settings.SettingsActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    activity.formContainer.setVisibility(View.VISIBLE);
                    activity.loader.setVisibility(View.GONE);
                    Toast.makeText(activity, "Falha ao atualizar seu perfil ! ", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 11:
            {
                SerieDetailsActivity activity = (SerieDetailsActivity) b;
                Media details = (Media) value;
                // The adapter's mode comes from the activity's imdbMode field instead of a fixed
                // value.
                activity.episodeAdapter = new EpisodeAdapter(activity.preferences, activity, activity.imdbMode);
                activity.episodeAdapter.setCast(details.getCast());
                activity.binding.episodesList.setAdapter(activity.episodeAdapter);
            }
            break;
            default:
            {
                com.valsavex.ui.settings.SettingsActivity activity = (com.valsavex.ui.settings.SettingsActivity) b;
                LoginAction action = (LoginAction) value;
                // A null action is treated as signed out: the name and email views are hidden and
                // the cancel button is shown.
                if (action != null) {
                    if (action.getPremium() == 1) {
                        try {
                            // Only premium accounts are checked. A ParseException is printed and
                            // the profile binding continues.
                            activity.checkSubscription(action);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    activity.binding.textInfo.setVisibility(View.VISIBLE);
                    activity.binding.header.setVisibility(View.VISIBLE);
                    activity.binding.textInfo.setText(action.getName());

                    String des = action.getEmail();
                    activity.binding.header.setText(des);
                    activity.binding.cancelButton.setVisibility(View.GONE);

                    if (action.getPremium() == 1) {
                        activity.binding.resetButton.setVisibility(View.VISIBLE);
                        // The premium state is saved under the key "premuim" as 1, or as 0 in the
                        // else branch; apply writes it to disk asynchronously.
                        activity.editor.putInt("premuim", 1).apply();
                        activity.binding.resetButton.setVisibility(View.VISIBLE);
                        activity.binding.resetButton.setText(action.getPlanName());
                        activity.binding.firstLayoutText.setVisibility(View.VISIBLE);

                        // A null or blank expiry date clears the label instead of being parsed.
                        if (action.getExpiredAt() != null && !action.getExpiredAt().trim().isEmpty()) {
                            String inputDateString = action.getExpiredAt();
                            // The two patterns reorder the same date from year-month-day into
                            // day-month-year for display.
                            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                Date inputDate = inputDateFormat.parse(inputDateString);
                                String outputDateString = outputDateFormat.format(inputDate);
                                activity.binding.firstLayoutText.setText("Assinatura expira em: " + outputDateString);
                            } catch (ParseException e) {
                                // Arrays.toString joins the stack frames into one bracketed,
                                // comma-separated string, which is logged through the "%s" format.
                                // The label keeps its previous text.
                                Object[] obj = {Arrays.toString(e.getStackTrace())};
                                AppLogger.logger.log("%s", obj);
                            }
                        } else {
                            activity.binding.firstLayoutText.setText("");
                        }
                        activity.binding.setButton.setVisibility(View.GONE);
                    } else {
                        activity.binding.resetButton.setVisibility(View.GONE);
                        activity.editor.putInt("premuim", 0).apply();
                        activity.binding.actionButton.setVisibility(View.VISIBLE);
                        activity.binding.setButton.setVisibility(View.VISIBLE);
                    }

                } else {
                    activity.binding.textInfo.setVisibility(View.GONE);
                    activity.binding.header.setVisibility(View.GONE);
                    activity.binding.cancelButton.setVisibility(View.VISIBLE);
                }
            }
            break;
        }
    }

}
