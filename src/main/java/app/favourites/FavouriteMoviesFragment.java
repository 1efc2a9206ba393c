/*
 * Fragment that shows favourite movies in a three-column grid and picks its data source from the
 * session state. onCreateView inflates the layout, gets both view models, builds a MoviesAdapter
 * from the repository and session fields and then calls observeFavourites. observeFavourites also
 * runs on every resume and every refresh. It either fetches through the login view model and
 * watches its session state, or watches the popular-movies stream. The binding is valid only
 * between onCreateView and onDestroyView.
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

public class FavouriteMoviesFragment extends Fragment implements Injectable, FavouritesHost {

    public FavouriteMoviesBinding binding;

    public LoginViewModel loginViewModel;

    public MoviesListViewModel moviesListViewModel;

    public MediaListRepository movieRepository;

    public MediaRepository favouriteRepository;

    public SessionManager preferences;

    public ApiClient userSession;

    public ViewModelProvider.Factory viewModelFactory;

    public MoviesAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment for options-menu callbacks from its activity.
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = (FavouriteMoviesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);

        // Scoped to the activity, so this MoviesListViewModel instance is shared with other
        // fragments of the same activity. The loginViewModel below lives only as long as this
        // fragment.
        moviesListViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // favouriteRepository, userSession, movieRepository and preferences must already be set
        // when the view is created, since they go straight into the adapter.
        adapter = new MoviesAdapter(favouriteRepository, userSession, movieRepository, preferences);
        // Runs only after both view models are assigned above, because observeFavourites
        // dereferences them and needs the view lifecycle owner.
        observeFavourites();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        // Tells RecyclerView that item changes do not alter its own size, so it can skip
        // re-measuring itself on each change.
        binding.recyclerView.setHasFixedSize(true);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before the binding is dropped so the RecyclerView can release
        // its holders. After the next line binding is null, and any later use of it throws
        // NullPointerException until onCreateView runs again.
        binding.recyclerView.setAdapter(null);
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the source choice on each resume, so a login or token change made since the last
        // visit picks the matching branch.
        observeFavourites();
    }

    public final void observeFavourites() {
        // Login mode 1 together with a non-null access token takes the session branch. Any other
        // mode, or a null access token, falls back to the popular-movies list.
        if (userSession.getSettings().getLoginMode() == 1 && preferences.getToken().getAccessToken() != null) {
            loginViewModel.fetchPaymentMethods();
            // Each call registers a new observer bound to the view lifecycle; LiveData removes it
            // when that view lifecycle is destroyed.
            loginViewModel.sessionState.observe(getViewLifecycleOwner(), new com.stripe.android.stripe3ds2.views.c_2(this, 3));
        } else {
            moviesListViewModel.popularMovies.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 6));
        }
    }

    @Override
    public final void onRefresh() {
        observeFavourites();
    }
}
