/*
 * Shows favourite items in a three-column grid and reloads them on creation, on refresh and on
 * every resume. loadFavourites picks the source. When online favourites are on and the user has a
 * token, it fetches through LoginViewModel and observes its session state. Otherwise it observes
 * the upcoming movies LiveData with a new AnimeListAdapter. The fragment implements
 * PreRollAdController's refresh and is passed to MediaListAdapter as that listener.
 */
package app.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valsavex.R;
import di.Injectable;
import com.valsavex.ui.viewmodels.LoginViewModel;
import com.valsavex.ui.viewmodels.MoviesListViewModel;

import app.databinding.FavouriteMoviesBinding;
import app.data.repo.MediaFetcher;
import app.data.repo.MediaListRepository;
import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import client.ApiClient;
import app.managers.SessionManager;
import app.ui.listeners.ObserverDispatcher;
import app.ui.listeners.MultiObserver;

import org.jetbrains.annotations.NotNull;

public class MoviesFavouritesFragment extends Fragment implements Injectable, PreRollAdController {
    public FavouriteMoviesBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public MediaListRepository cache;
    public MoviesListViewModel moviesViewModel;
    public MediaFetcher animeRepository;
    public MediaListAdapter adapter;

    public LoginViewModel loginViewModel;

    public SessionManager session;

    public ApiClient settings;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }



    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);
        moviesViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        adapter = new MediaListAdapter(animeRepository, cache, this);
        loadFavourites();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The span count 3 matches the three-column layout manager above, and the spacing is
        // converted from 0 dp.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0)));
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    public final void loadFavourites() {
        // Both sources lose their observers first, so a switch between the online and local
        // branches leaves only the observer that this call registers.
        loginViewModel.sessionState.removeObservers(getViewLifecycleOwner());
        moviesViewModel.upcomingMovies.removeObservers(getViewLifecycleOwner());
        // Both conditions are needed: online favourites must equal 1 and the session user must
        // hold a non-null token; otherwise the local list is used.
        if (settings.getSettings().getOnlineFavourites() == 1 && session.getUser().getToken() != null) {
            loginViewModel.fetchPaymentMethods();
            // Each call replaces the previous observer on the view lifecycle, and refresh and
            // onResume call it again.
            loginViewModel.sessionState.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 2));
        } else {
            // A new adapter is built on every local load and handed to the observer.
            AnimeListAdapter animeAdapter = new AnimeListAdapter(animeRepository);
            moviesViewModel.upcomingMovies.observe(getViewLifecycleOwner(), new MultiObserver(this, animeAdapter, 3));
        }
    }

    @Override
    public void refresh() {
        loadFavourites();
        // Notifies with the items the adapter holds now; data that comes later arrives through the
        // observer that loadFavourites registered.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFavourites();
        adapter.notifyDataSetChanged();
    }
}
