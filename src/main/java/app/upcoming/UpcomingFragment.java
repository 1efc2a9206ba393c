/*
 * Shows upcoming items as a horizontal snapping carousel with a page indicator, plus a toolbar and
 * a banner ad. onCreateView inflates the layout and shows the progress bar. onViewCreated builds
 * the adapter, list and indicator, then asks the view model to load and observes its list for the
 * lifetime of the view. onDestroyView tears down the view state and drops the binding, so the
 * binding is usable only between these callbacks.
 */
package app.upcoming;

import app.main.GridSpacingItemDecoration;
import app.main.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.z_2;

import com.valsavex.R;
import di.Injectable;
import com.valsavex.ui.viewmodels.UpcomingViewModel;

import app.databinding.UpcomingFragmentBinding;

import client.ApiClient;

import app.ui.listeners.MultiObserver;

public class UpcomingFragment extends Fragment implements Injectable {

    public static final int DEFAULT_TAB;

    static {
        DEFAULT_TAB = 0;
    }

    public ViewModelProvider.Factory viewModelFactory;
    public ApiClient apiClient;
    public UpcomingFragmentBinding binding;
    public UpcomingViewModel viewModel;

    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false, null);

        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);

        AppUtils.loadBanner(getActivity(), binding.bannerAdContainer);

        // Opting into menu callbacks lets onPrepareOptionsMenu clear the toolbar menu while this
        // screen shows.
        setHasOptionsMenu(true);

        binding.progressBar.setVisibility(View.VISIBLE);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Detaching the adapter clears the list's rows while the binding is still set. Once
        // binding is nulled, any access to it here throws NullPointerException until onCreateView
        // runs again.
        binding.recyclerView.setAdapter(null);

        com.bumptech.glide.c_2.c(requireActivity()).b();

        binding.adContainer.removeAllViews();

        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull final View view,
                                    @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Init the view model
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);

        binding.progressBar.setVisibility(View.VISIBLE);

        final UpcomingAdapter upcomingAdapter = new UpcomingAdapter();
        binding.recyclerView.setAdapter(upcomingAdapter);
        // Fixed size lets RecyclerView skip re-measuring the list's own bounds when items change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);

        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL,
                        false);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(),
                        0)));
        binding.recyclerView.setItemViewCacheSize(20);

        // The snap helper makes scrolling settle on one item, and the same helper is shared with
        // the indicator.
        final SnapHelper snapHelper = new z_2();
        snapHelper.attachToRecyclerView(binding.recyclerView);

        binding.indicator.attachToRecyclerView(binding.recyclerView, snapHelper);
        // The adapter has no items yet, so zero indicators are created here. Later changes reach
        // the indicator through the data observer registered on the next line.
        binding.indicator.createIndicators(upcomingAdapter.getItemCount(), 0);
        upcomingAdapter.registerAdapterDataObserver(binding.indicator.getAdapterDataObserver());

        // Turn off nested scrolling for the list
        r3.d0_2.i_2.t(binding.recyclerView, false);

        // Loading before observing works because LiveData hands its latest value to an observer
        // once it becomes active. The view lifecycle owner removes the observer when the view is
        // destroyed.
        viewModel.loadUpcoming();
        viewModel.upcomingListLiveData.observe(getViewLifecycleOwner(),
                new MultiObserver(this, upcomingAdapter, 4));
    }

    @Override
    public final void onPrepareOptionsMenu(@NonNull final Menu menu) {
        menu.clear();
    }
}
