/*
 * Handles a network picked from a spinner the way the genre listener does: it hides the spinner,
 * shows the filter button and the network's name, writes the text of a() into networkIdLiveData,
 * and observes a switchMap of that value for the fragment's view lifetime. Only one mapped result
 * is observed at a time, since each pick removes the previous one's observers first.
 */
package ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.m_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.j_2;
import com.valsavex.data.model.networks.Network;
import com.valsavex.ui.viewmodels.NetworksViewModel;

public final class NetworkSelectionListener implements AdapterView.OnItemSelectedListener
{
    public final NetworkFilterFragment fragment;
    private LiveData results;

    public NetworkSelectionListener(final NetworkFilterFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View widget, final int position, final long id) {
        this.fragment.binding.planetsSpinner.setVisibility(View.GONE);
        this.fragment.binding.filterButton.setVisibility(View.VISIBLE);
        final Network network = (Network) parent.getItemAtPosition(position);
        // The shown label comes from c() and the query value from a(), stored as text.
        String name = network.c();
        final String queryId = String.valueOf(network.a());
        this.fragment.binding.selectedGenreText.setText(name);
        this.fragment.viewModel.networkIdLiveData.setValue(queryId);
        final NetworksViewModel viewModel = this.fragment.viewModel;
        if (this.results != null) {
            this.results.removeObservers(this.fragment.getViewLifecycleOwner());
        }
        this.results = Transformations.switchMap(viewModel.networkIdLiveData, new j_2(viewModel, 14));
        this.results.observe(this.fragment.getViewLifecycleOwner(), new m_2(this,2));
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) { }
}
