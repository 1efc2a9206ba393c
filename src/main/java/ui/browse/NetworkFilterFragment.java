/*
 * Shows networks in the same filter layout as the genre screen, with its all-genres button hidden:
 * it gets NetworksViewModel from the injected factory, creates a GenreAdapter, starts the network
 * load and observes networksLiveData with FragmentDataObserver of kind 1 for the view's lifetime.
 */
package ui.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FilterBindingBase;
import app.ui.listeners.FragmentDataObserver;
import com.valsavex.R;
import di.Injectable;
import com.valsavex.ui.viewmodels.NetworksViewModel;

import javax.inject.Inject;

public class NetworkFilterFragment extends Fragment implements Injectable {

    public app.ui.listeners2.GenreAdapter adapter;

    public FilterBindingBase binding;

    public NetworksViewModel viewModel;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(NetworksViewModel.class);
        this.binding.filterAllGenresButton.setVisibility(View.GONE);
        this.adapter = new app.ui.listeners2.GenreAdapter(this.getContext(), 2);
        this.viewModel.loadNetworks();
        this.viewModel.networksLiveData.observe(this.getViewLifecycleOwner(), new FragmentDataObserver(this,1));
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the adapter and child views, then nulls binding; code that runs after this must
        // not touch binding.
        this.binding.recyclerView.setAdapter(null);
        this.binding.rootLayout.removeAllViews();
        this.binding = null;
    }
}
