package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdSource;

import app.data.repo.MediaFetcher;
import app.data.repo.MediaListRepository;
import app.data.repo.MediaRepository;
import app.databinding.MainActivityBinding;
import app.managers.AdConfigProvider;
import app.managers.SessionManager;

import client.ApiClient;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.viewmodels.HomeViewModel;
import com.valsavex.ui.viewmodels.MoviesListViewModel;

import di.Injectable;

import v4.ItemList;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.valsavex.ui.viewmodels.CastersViewModel;
import com.valsavex.ui.viewmodels.LoginViewModel;
import com.valsavex.ui.viewmodels.SettingsViewModel;
import com.valsavex.ui.viewmodels.StreamingGenresViewModel;

import app.databinding.UserProfileBinding;
import app.stream.dialogs.MediaBinder;
import app.ui.listeners2.CastAdapter;
import app.ui.listeners2.FeaturedAdapter;
import app.ui.listeners2.GenreAdapter;
import app.ui.listeners2.LatestEpisodesAdapter;
import app.ui.listeners2.LocalizedMediaAdapter;
import app.ui.listeners2.MediaAdapter;
import app.ui.listeners2.MediaAdapter2;
import app.ui.listeners2.MediaListAdapter;
import app.ui.listeners2.MediaListAdapter2;
import app.ui.listeners2.MovieAdapter;
import app.ui.listeners2.SelectedMediaAdapter;
import app.ui.listeners2.SeriesAdapter;
import app.ui.listeners2.StreamingAdapter;
import app.upcoming.UpcomingAdapter;
import app.ui.listeners.MultiObserver2;
import ui.browse.NetworksAdapter;
import ui.browse.NetworkFilterFragment;
import ui.browse.NetworksFragment;
import app.upcoming.UpcomingFragment;

/**
 * The home screen, shown first in the main screen's fragment_container. The observers and click
 * listeners of this package read and fill its public fields; callers also know it as HomeFragment.
 */
public class CatalogFragment extends Fragment implements Injectable {

    public static final int REQUEST_CODE;
    public static final int requestCode;
    public static final int initState;
    public static final int state;
    public static final int viewMode;
    public static final int DEFAULT_INDEX;

    static {
        REQUEST_CODE = 0;
        requestCode = 0;
        initState = 0;
        state = 0;
        viewMode = 0;
        DEFAULT_INDEX = 0;
    }

    public MainActivityBinding binding;

    public ApiClient apiClient;
    public ApiClient settingsManager;
    public SessionManager sessionManager;
    public AdConfigProvider adConfigProvider;
    public MediaRepository mediaRepository;
    public MediaFetcher mediaFetcher;
    public MediaListRepository listRepository;
    public SharedPreferences preferences;
    public ViewModelProvider.Factory viewModelFactory;

    /** The stores the account, terms and support links read, and the signed-in user's token. */
    public ApiClient settingsStore;
    public ApiClient tokenManager;

    // The stores sign-out clears: the signed-in account, the cached and stored settings.
    public SessionManager accountStore;
    public ApiClient cache;
    public ApiClient storage;

    /** The subscription's expiry: checkExpired() and its answer in expiryState. */
    public LoginViewModel authViewModel;

    /** The user's data with the plans (loadUserData() answers in adLiveData): the subscribe dialogs. */
    public SettingsViewModel plansViewModel;

    /**
     * The subscription check: the order's item (expectedId) or status code (expectedCode) decides
     * which value is stored under the status key.
     */
    public SharedPreferences.Editor editor;
    public String expectedId;
    public String expectedCode;
    public String statusKey;
    public String activeValue;
    public String inactiveValue;
    public String prefKey;
    public String prefValue;

    // The home rows' adapters; the observers of this package hand each its row of homeContent.
    public FeaturedAdapter featuredAdapter;
    public MediaListAdapter2 trendingAdapter;
    public MediaAdapter popularAdapter;
    public MediaListAdapter recommendedAdapter;
    public NetworksAdapter networkAdapter;
    public MediaAdapter2 latestAdapter;
    public MovieAdapter movieAdapter;
    public SeriesAdapter seriesAdapter;
    public SelectedMediaAdapter selectedAdapter;
    public LocalizedMediaAdapter localizedAdapter;
    public LatestEpisodesAdapter episodeAdapter;
    public UpcomingAdapter upcomingAdapter;
    public CastAdapter castAdapter;

    // The "see all" dialogs' paged lists: grids of titles (adapter, gridAdapter), the live streams list.
    public GenreAdapter adapter;
    public GenreAdapter gridAdapter;
    public StreamingAdapter listAdapter;

    /** The casters grid: its layout and the view model whose filter picks the list. */
    public int casters;
    public CastersViewModel castersViewModel;
    public StreamingGenresViewModel genresViewModel;

    /** The native ad shown in the ad container, and its loader. */
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    /** The AdMob native ad shown in the ad container instead, when the settings name AdMob (c0_2). */
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;


    /** The Google sign-in client that sign-out ends (GoogleSignIn.getClient, as LoginActivity makes it). */
    public GoogleSignInClient auth;

    /**
     * The drawer header (layout_user_profile, inflated into nav_view): the signed-in user's avatar,
     * name and e-mail, the subscription badge, and the login, subscribe, edit and logout buttons;
     * PlaybackObserver kind 1 and HomeDataObserver kind 0 fill it from the user's account.
     */
    public UserProfileBinding accountBinding;

    /** The continue-watching row: the stored watch history, newest first (PlansDialogObserver kind 2). */
    public MediaBinder historyAdapter;

    /** The titles watched (PlaybackObserver kind 2, which nothing registers). */
    public MediaAdapter mediaAdapter;
    /** The latest anime episodes row (history of the home's answer), with the services its rows play through (PlaybackObserver kind 3). */
    public LatestEpisodesAdapter episodeSourceAdapter;

    /** The pinned row (linear_pinned, rv_pinned): a page of titles (its data list), hidden while empty (MediaListObserver kind 1). */
    public MediaAdapter sectionAdapter;
    /** The rows' data: homeContent for the title rows, networks for the networks row. */
    public HomeViewModel homeViewModel;

    /** The "see all" dialogs' list: its filter picks the server category shown. */
    public MoviesListViewModel moviesViewModel;

    /**
     * True once the featured row has its items; until then the home shows its progress bar.
     */
    public boolean loaded;

    /** The toolbar's scroll listener, taken off the window's tree when the view goes. */
    private ScrollToolbarListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_main, container, false, null);
        // The toolbar darkens as the rows scroll under it.
        scrollListener = new ScrollToolbarListener(this);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
        refresh();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        moviesViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        castersViewModel = new ViewModelProvider(this, viewModelFactory).get(CastersViewModel.class);
        showRows();
        showSeeAll();
        showAccount();
        homeViewModel.loadHome();
    }

    /**
     * The drawer header: the signed-in user's account (checkSession answers it in paymentState;
     * PlaybackObserver kind 1 shows it and checks the subscription's expiry), or the login button.
     * The subscribe button lists the plans of the user's data (loadUserData).
     */
    public void showAccount() {
        authViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        plansViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        auth = GoogleSignIn.getClient(requireActivity(), new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build());
        accountBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_user_profile, binding.navView, false, null);
        binding.navView.addHeaderView(accountBinding.getRoot());
        // Under the header, signed in or not: Settings.
        binding.navView.inflateMenu(R.menu.drawer);
        binding.navView.setNavigationItemSelectedListener(item -> {
            startActivity(new Intent(requireActivity(), SettingsActivity.class));
            return true;
        });
        accountBinding.btnLogin.setOnClickListener(new AccountClickListener(this, 0));
        accountBinding.userProfileEdit.setOnClickListener(new ProfileClickListener(this, 0));
        accountBinding.btnSubscribe.setOnClickListener(new AnimesClickListener(this, 0));
        // The footer's links: the contact address, the website, Instagram and Telegram.
        accountBinding.footerFacebook.setOnClickListener(new AccountClickListener(this, 2));
        accountBinding.footerTwitter.setOnClickListener(new MenuClickListener(this, 2));
        accountBinding.footerInstagram.setOnClickListener(new AccountClickListener(this, 3));
        accountBinding.footerTelegram.setOnClickListener(new MenuClickListener(this, 3));
        plansViewModel.loadUserData();
        if (tokenManager.getToken().getAccessToken() != null) {
            authViewModel.checkSession();
            authViewModel.paymentState.observe(getViewLifecycleOwner(), new PlaybackObserver(this, 1));
        } else {
            new PlaybackObserver(this, 1).onChanged(null);
        }
    }

    /**
     * Each row's adapter on its RecyclerView; the row observers of this package hand each adapter
     * its list of the server's home answer (the featured row's observer then hides the progress
     * bar), the networks row its list, and the continue-watching row the stored history; the
     * new releases, animes and live streams rows show their "see all" lists.
     */
    public void showRows() {
        featuredAdapter = new FeaturedAdapter();
        trendingAdapter = new MediaListAdapter2();
        popularAdapter = new MediaAdapter();
        recommendedAdapter = new MediaListAdapter();
        latestAdapter = new MediaAdapter2();
        selectedAdapter = new SelectedMediaAdapter();
        seriesAdapter = new SeriesAdapter();
        movieAdapter = new MovieAdapter();
        networkAdapter = new NetworksAdapter();
        // A network card lists the network's titles through the repository, as on the networks screen.
        networkAdapter.dataSource = mediaRepository;
        upcomingAdapter = new UpcomingAdapter();
        castAdapter = new CastAdapter();
        localizedAdapter = new LocalizedMediaAdapter();
        episodeSourceAdapter = new LatestEpisodesAdapter();
        sectionAdapter = new MediaAdapter();
        episodeAdapter = new LatestEpisodesAdapter();
        historyAdapter = new MediaBinder(requireActivity(), apiClient, mediaRepository.api, mediaRepository);
        adapter = new GenreAdapter(requireActivity(), 2);
        gridAdapter = new GenreAdapter(requireActivity(), 2);
        listAdapter = new StreamingAdapter(requireActivity(), mediaRepository, apiClient);
        row(binding.latestList, featuredAdapter);
        row(binding.yearList, trendingAdapter);
        row(binding.castList, popularAdapter);
        row(binding.reviewList, recommendedAdapter);
        row(binding.countryList, latestAdapter);
        row(binding.sliderList, selectedAdapter);
        row(binding.genreList, seriesAdapter);
        row(binding.ratingList, movieAdapter);
        row(binding.seasonList, networkAdapter);
        row(binding.similarList, sectionAdapter);
        row(binding.trendingList, episodeAdapter);
        row(binding.actorList, historyAdapter);
        row(binding.serverList, upcomingAdapter);
        row(binding.crewList, castAdapter);
        row(binding.episodeList, localizedAdapter);
        row(binding.popularList, episodeSourceAdapter);
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        homeViewModel.homeContent.observe(owner, new MultiObserver2(this, 2));
        homeViewModel.homeContent.observe(owner, new MediaObserver(this, 0));
        homeViewModel.homeContent.observe(owner, new HomeDataObserver(this, 1));
        homeViewModel.homeContent.observe(owner, new HomeDataObserver(this, 2));
        homeViewModel.homeContent.observe(owner, new MediaListObserver(this, 0));
        homeViewModel.homeContent.observe(owner, new MediaExpiredObserver(this, 0));
        homeViewModel.homeContent.observe(owner, new MediaAdapterObserver(this, 0));
        homeViewModel.homeContent.observe(owner, new MediaAdapterObserver(this, 1));
        homeViewModel.homeContent.observe(owner, new MediaListObserver(this, 1));
        homeViewModel.homeContent.observe(owner, new EpisodeListObserver(this, 1));
        homeViewModel.homeContent.observe(owner, new EpisodeListObserver(this, 0));
        homeViewModel.homeContent.observe(owner, new PlansDialogObserver(this, 1));
        homeViewModel.homeContent.observe(owner, new CastObserver(this, 0));
        homeViewModel.homeContent.observe(owner, new PlaybackObserver(this, 3));
        homeViewModel.networks.observe(owner, new HomeDataObserver(this, 3));
        moviesViewModel.nowPlayingMovies.observe(owner, new PlansDialogObserver(this, 2));
        pagedRow(binding.topRatedList, "new");
        pagedRow(binding.topList, "latestanimes");
        // The live streams row: the streams list of its "see all" (sreaming_all).
        StreamingAdapter streamingAdapter = new StreamingAdapter(requireActivity(), mediaRepository, apiClient);
        row(binding.upcomingList, streamingAdapter);
        ((LiveData<ItemList<Media>>) new i_2(genresViewModel, 16).apply("streaming")).observe(owner, streamingAdapter::submitList);
    }

    /**
     * A row that no observer fills shows the pages of its "see all" list (the server category),
     * through a list model of its own, which the dialogs' filter leaves as it is.
     */
    public void pagedRow(RecyclerView recyclerView, String category) {
        GenreAdapter rowAdapter = new GenreAdapter(requireActivity(), 2);
        MoviesListViewModel rowModel = new ViewModelProvider(this, viewModelFactory).get(category, MoviesListViewModel.class);
        rowModel.filter.setValue(category);
        row(recyclerView, rowAdapter);
        rowModel.getMovies().observe(getViewLifecycleOwner(), rowAdapter::submitList);
    }

    /** A horizontal row of cards. */
    public void row(RecyclerView recyclerView, RecyclerView.Adapter<?> rowAdapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(rowAdapter);
    }

    /** The rows' "see all" buttons: each opens the dialog of its row's full list. */
    public void showSeeAll() {
        binding.avatarBadge.setOnClickListener(new TrendingClickListener(this, 0));
        binding.posterImage.setOnClickListener(new HomeSectionClickListener(this, 0));
        binding.thumbImage.setOnClickListener(new HomeSectionClickListener(this, 1));
        binding.cardImage.setOnClickListener(new ProfileClickListener(this, 1));
        binding.bannerImage.setOnClickListener(new AccountClickListener(this, 1));
        binding.featuredImage.setOnClickListener(new HomeClickListener(this, 0));
        binding.closeIcon.setOnClickListener(new NavClickListener(this, 1));
        binding.heroImage.setOnClickListener(new app.clicks.DialogClickListener(this, 4));
        binding.shareIcon.setOnClickListener(new MenuClickListener(this, 1));
        binding.avatarImage.setOnClickListener(new AnimesClickListener(this, 1));
        binding.menuIcon.setOnClickListener(new NavClickListener(this, 0));
        binding.searchIcon.setOnClickListener(new AnimesEpisodesClickListener(this, 0));
        binding.backdropImage.setOnClickListener(new StreamingClickListener(this, 0));
        binding.logoImage.setOnClickListener(new SectionClickListener(this, 1));
        // The home's own ads: the custom banner (customBanner) opens the promo link, the image ad the partner's.
        binding.filterIcon.setOnClickListener(new StreamingClickListener(this, 1));
        binding.getRoot().findViewById(R.id.image_ads).setOnClickListener(new AnimesClickListener(this, 2));
        // The networks header (linear_networks) opens the networks grid, its image the network
        // filter, and the upcoming header (linear_upcoming) the upcoming list.
        binding.tvLayout.setOnClickListener(v -> openSection(new NetworksFragment()));
        binding.getRoot().findViewById(R.id.linear_networks_image).setOnClickListener(v -> openSection(new NetworkFilterFragment()));
        binding.historyLayout.setOnClickListener(v -> openSection(new UpcomingFragment()));
    }

    /** Shows the section in the home's place; back returns to the home. */
    public void openSection(Fragment section) {
        getParentFragmentManager().beginTransaction()
                .replace(getId(), section)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Shows the rows once they are loaded, the progress bar before, and ends a pull to refresh.
     */
    public void refresh() {
        binding.progressBar.setVisibility(loaded ? View.GONE : View.VISIBLE);
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (scrollListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            scrollListener = null;
        }
        binding = null;
    }
}
