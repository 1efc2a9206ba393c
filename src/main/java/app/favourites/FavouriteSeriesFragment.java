/*
 * Fragment for favourite series, set up like the movie fragment: the same favourite-movies layout
 * and binding, a three-column grid, and observeFavourites run on view creation, resume and
 * refresh. It builds both a SeriesAdapter and a FavouriteSeriesAdapter over the same
 * MediaRepository. Depending on login mode and access token, it either fetches through the login
 * view model and watches its session state, or watches the top-rated movies stream.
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

import app.data.repo.MediaListRepository;
import app.data.repo.MediaRepository;
import app.databinding.FavouriteMoviesBinding;
import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import client.ApiClient;
import app.managers.SessionManager;
import app.ui.listeners.ObserverDispatcher;

import com.valsavex.R;
import di.Injectable;
import com.valsavex.ui.viewmodels.LoginViewModel;
import com.valsavex.ui.viewmodels.MoviesListViewModel;

import org.jetbrains.annotations.NotNull;

public class FavouriteSeriesFragment extends Fragment implements Injectable, FavouritesHost {

    public MoviesListViewModel moviesListViewModel;

    public LoginViewModel loginViewModel;

    public FavouriteMoviesBinding binding;

    public ApiClient userSession;

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Holds the SessionManager whose token decides the branch taken in observeFavourites.
     */
    public SessionManager favouriteRepository;

    public MediaListRepository movieRepository;

    /**
     * Holds the MediaRepository that both adapters receive.
     */
    public MediaRepository preferences;

    public FavouriteSeriesAdapter favouriteSeriesAdapter;

    public SeriesAdapter seriesAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FavouriteMoviesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);

        // Unlike in the movie fragment, both view models here are scoped to this fragment, so they
        // are not shared with sibling fragments of the activity.
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        seriesAdapter = new SeriesAdapter(preferences);
        // Passes this fragment as the adapter's FavouritesHost listener.
        favouriteSeriesAdapter = new FavouriteSeriesAdapter(preferences, movieRepository, this);

        // Must run after both view models are assigned, because observeFavourites dereferences
        // them.
        observeFavourites();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(requireActivity(), 0)));
        // Lets RecyclerView skip re-measuring itself when item contents change.
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before the binding is nulled so the RecyclerView can release its
        // holders; after this method, any use of binding throws NullPointerException.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-runs the source choice each time the fragment resumes.
        observeFavourites();
    }

    public final void observeFavourites() {
        // Same test as the movie fragment, read from the SessionManager's token: login mode 1 and
        // a non-null access token choose the session branch.
        if (userSession.getSettings().getLoginMode() == 1 && favouriteRepository.getToken().getAccessToken() != null) {
            loginViewModel.fetchPaymentMethods();
            loginViewModel.sessionState.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 7));
        } else {
            // Each call adds another observer tied to the view lifecycle, which LiveData removes
            // when that view is destroyed.
            moviesListViewModel.topRatedMovies.observe(getViewLifecycleOwner(), new com.stripe.android.stripe3ds2.views.c_2(this, 4));
        }
    }

    @Override
    public final void onRefresh() {
        // Refresh repeats the source choice and registration.
        observeFavourites();
    }

}
