package app.callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ads.AdSource;

import app.data.repo.MediaFetcher;
import app.data.repo.MediaListRepository;
import app.data.repo.MediaRepository;
import app.databinding.MainActivityBinding;
import app.managers.AdConfigProvider;
import app.managers.SessionManager;

import client.ApiClient;

import com.valsavex.R;
import com.valsavex.ui.viewmodels.HomeViewModel;
import com.valsavex.ui.viewmodels.MoviesListViewModel;

import di.Injectable;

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

    /** The rows' data: homeContent for the title rows, networks for the networks row. */
    public HomeViewModel homeViewModel;

    /** The "see all" dialogs' list: its filter picks the server category shown. */
    public MoviesListViewModel moviesViewModel;

    /**
     * True once the featured row has its items; until then the home shows its progress bar.
     */
    public boolean loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_main, container, false, null);
        // The toolbar darkens as the rows scroll under it.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollToolbarListener(this));
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
        refresh();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        moviesViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), this::onHomeContent);
        homeViewModel.loadHome();
    }

    /** The server's rows arrived: the home shows them once the featured row has items. */
    public void onHomeContent(AdSource content) {
        loaded = content.getFeatured() != null && !content.getFeatured().isEmpty();
        refresh();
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
        binding = null;
    }
}
