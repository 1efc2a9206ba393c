/*
 * Applies the choice in the genre screen's sort spinner: each position from 0 to 4 shows its
 * label, gives the recycler a three-column grid with spacing and a default animator, moves
 * observation to one of the view model's five pagers and attaches the fragment's adapter.
 * observePager keeps a single pager and observer pair, so a new choice stops the previous pager's
 * updates before the next one starts. Positions outside 0 to 4 change nothing.
 */
package ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import app.ui.listeners.LiveDataObserver;
import app.ui.listeners.PagedResultObserver;
import com.stripe.android.stripe3ds2.views.c_2;
import com.stripe.android.stripe3ds2.views.d_2;
import com.stripe.android.stripe3ds2.views.e_2;

public final class SortOptionListener implements AdapterView.OnItemSelectedListener
{
    public final GenresFragment fragment;

    /**
     * The pager and observer last passed to observePager; both stay null until the first choice.
     */
    private LiveData observedPager;
    private Observer observedObserver;

    public SortOptionListener(final GenresFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id)
    {
        switch (position)
        {
            // Position 0, the all-genres label, observes westernPager through LiveDataObserver of
            // kind 3.
            case 0:
                String optionSort = (String) this.fragment.sortLabels.get(0);
                this.fragment.binding.selectedGenreLeftText.setText(optionSort);
                // Each choice builds a new three-span GridLayoutManager from the activity;
                // requireActivity throws IllegalStateException if the fragment is detached.
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                observePager(this.fragment.viewModel.westernPager, new LiveDataObserver(this,3));
                // The same adapter instance from GenresFragment is attached for all five choices.
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;

            // Position 1, the latest-added label, observes popularPager.
            case 1:
                String sortOption = (String) this.fragment.sortLabels.get(1);
                this.fragment.binding.selectedGenreLeftText.setText(sortOption);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                observePager(this.fragment.viewModel.popularPager, new c_2(this,2));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;

            // Position 2, the by-rating label, observes topRatedPager.
            case 2:
                String choice = (String) this.fragment.sortLabels.get(2);
                this.fragment.binding.selectedGenreLeftText.setText(choice);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                observePager(this.fragment.viewModel.topRatedPager, new PagedResultObserver(this,4));

                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;

            // Position 3, the by-year label, observes trendingPager.
            case 3:
                String statusText = (String) this.fragment.sortLabels.get(3);
                this.fragment.binding.selectedGenreLeftText.setText(statusText);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                observePager(this.fragment.viewModel.trendingPager, new e_2(this,5));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;

            // Position 4, the by-views label, observes upcomingPager.
            case 4:
                String label = (String) this.fragment.sortLabels.get(4);
                this.fragment.binding.selectedGenreLeftText.setText(label);
                this.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                this.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.fragment.requireActivity(), 0)));
                this.fragment.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                observePager(this.fragment.viewModel.upcomingPager, new d_2(this,3));
                this.fragment.binding.recyclerView.setAdapter(this.fragment.adapter);
                break;
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) { }

    /**
     * Swaps the observed pager. Example: choosing position 1 and then 3 first removes the c_2
     * observer from popularPager, then records trendingPager with its e_2 observer and observes
     * it. Only the recorded observer is removed, so other observers on the old pager stay.
     */
    @SuppressWarnings("unchecked")
    private void observePager(final LiveData pager, final Observer observer)
    {
        if (this.observedPager != null)
        {
            this.observedPager.removeObserver(this.observedObserver);
        }
        this.observedPager = pager;
        this.observedObserver = observer;
        // Observation is bound to the fragment's view lifecycle, so it ends when the view is
        // destroyed; getViewLifecycleOwner throws IllegalStateException if called while there is
        // no view.
        pager.observe(this.fragment.getViewLifecycleOwner(), observer);
    }
}
