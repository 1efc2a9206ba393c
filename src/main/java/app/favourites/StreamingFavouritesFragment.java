/*
 * Shows streaming favourites in a two-column grid and reloads them on creation, on refresh and on
 * each resume. loadFavourites chooses between two paths. The online path fetches through
 * LoginViewModel and observes its session state. The local path observes the streaming view
 * model's pages. Both observers are built with this fragment. Two adapters are built for each
 * view, and refresh and onResume notify the favourites adapter.
 */
package app.favourites;

import android.annotation.SuppressLint;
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
import com.valsavex.ui.viewmodels.StreamingDetailViewModel;

import app.databinding.FavouriteMoviesBinding;
import app.data.repo.MediaRepository;
import app.data.repo.MediaListRepository;
import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import client.ApiClient;
import app.managers.SessionManager;

import org.jetbrains.annotations.NotNull;

public class StreamingFavouritesFragment extends Fragment implements Injectable, PreRollAdController {
    public FavouriteMoviesBinding binding;
    public ViewModelProvider.Factory viewModelFactory;

    public StreamingDetailViewModel streamingViewModel;

    public MediaRepository repository;

    public LoginViewModel loginViewModel;

    public ApiClient settings;

    public SessionManager session;

    public StreamsAdapter streamAdapter;

    public FavouriteStreamingAdapter favouritesAdapter;

    public MediaListRepository dataSource;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_movies, container, false, null);
        streamingViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Both adapters share the injected repository and settings; the favourites adapter also
        // gets this fragment as its PreRollAdController, plus the dataSource repository.
        streamAdapter = new StreamsAdapter(repository, settings);
        favouritesAdapter = new FavouriteStreamingAdapter(repository, settings, this, dataSource);
        loadFavourites();
        // Two columns, with a spacing decoration built from a 1 dp value.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 1)));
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
        // Online mode needs online favourites equal to 1 and a non-null session token; if either
        // fails, the local pages are used.
        if (settings.getSettings().getOnlineFavourites() == 1 && session.getUser().getToken() != null) {
            loginViewModel.fetchPaymentMethods();
            // Every call replaces the observer bound to the view lifecycle, so only one is active
            // until the view is destroyed.
            loginViewModel.sessionState.removeObservers(getViewLifecycleOwner());
            loginViewModel.sessionState.observe(getViewLifecycleOwner(), new com.stripe.android.stripe3ds2.views.e_2(this, 7));
        } else {
            // Removing first keeps a single pages observer when loadFavourites runs again on
            // resume or refresh.
            streamingViewModel.streamPages.removeObservers(getViewLifecycleOwner());
            streamingViewModel.streamPages.observe(getViewLifecycleOwner(), new com.stripe.android.stripe3ds2.views.d_2(this, 6));
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void refresh() {
        loadFavourites();
        // Only favouritesAdapter is notified; streamAdapter is not touched.
        favouritesAdapter.notifyDataSetChanged();

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // On first display this runs after onCreateView, so the first resume loads a second time;
        // the replaced observers keep that from doubling updates.
        loadFavourites();
        favouritesAdapter.notifyDataSetChanged();
    }
}
