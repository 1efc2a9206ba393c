/*
 * Shows the networks screen: it inflates layout_networks, gets NetworksViewModel from the injected
 * factory, makes an empty NetworksAdapter, starts the network load and observes networksLiveData
 * with b_2 of kind 4 for the view's lifetime.
 */
package ui.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.data.repo.MediaRepository;
import app.databinding.NetworksLayoutBinding;
import com.stripe.android.view.b_2;
import com.valsavex.R;
import di.Injectable;
import com.valsavex.ui.viewmodels.NetworksViewModel;

import javax.inject.Inject;

public class NetworksFragment extends Fragment implements Injectable
{
    public NetworksLayoutBinding binding;

    public NetworksViewModel viewModel;

    public NetworksAdapter adapter;

    public static final int INITIAL_INDEX = 0;

    public MediaRepository spinnerItems;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false, null);
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(NetworksViewModel.class);
        // The adapter starts with no list and no context; both must be set before rows are bound.
        this.adapter = new NetworksAdapter();
        this.viewModel.loadNetworks();
        this.viewModel.networksLiveData.observe(this.getViewLifecycleOwner(), new b_2(this,4));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached before binding is nulled, so the RecyclerView no longer refers
        // to it after the view is gone.
        binding.recyclerView.setAdapter(null);
        binding.rootLayout.removeAllViews();
        binding = null;
    }

}
