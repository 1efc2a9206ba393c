package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.valsavex.data.model.genres.GenresByID;

import ui.browse.NetworkFilterFragment;
import ui.browse.NetworkSelectionListener;

/**
 * The networks for the network filter screen (kind 1): they fill the network spinner, whose pick
 * shows that network's titles; with none, the empty view shows.
 */
public final class FragmentDataObserver implements Observer<Object> {
    public final int kind;
    public final Object fragment;

    public FragmentDataObserver(Object fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        NetworkFilterFragment fragment = (NetworkFilterFragment) this.fragment;
        GenresByID data = (GenresByID) value;
        if (!data.getNetworks().isEmpty()) {
            fragment.binding.noMoviesLayout.setVisibility(View.GONE);
            fragment.binding.planetsSpinner.setItem(data.getNetworks());
            fragment.binding.planetsSpinner.setOnItemSelectedListener(new NetworkSelectionListener(fragment));
        } else {
            fragment.binding.noMoviesLayout.setVisibility(View.VISIBLE);
        }
    }
}
