/*
 * Builds the genre browsing screen: it inflates the filter layout, gets GenresViewModel from the
 * injected factory, sets the title type from the "type" argument, fills five sort labels for the
 * sort spinner, starts the genre load and observes the genre list for the view's lifetime.
 * SortOptionListener reads sortLabels and adapter from here, and TaggedObserver callbacks reach
 * the binding through it, so these public fields are shared state.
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
import app.main.AppUtils;
import com.stripe.android.stripe3ds2.views.f_2;
import com.stripe.android.view.b_2;
import com.valsavex.R;
import di.Injectable;
import com.valsavex.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public class GenresFragment extends Fragment implements Injectable
{
    /**
     * Filled by injection and read in onCreateView, so it must be set before the view is created.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public app.ui.listeners2.GenreAdapter adapter;
    public FilterBindingBase binding;
    public GenresViewModel viewModel;
    /**
     * Labels in spinner order; SortOptionListener reads index 0 to 4 by position, so the order
     * here must match its cases.
     */
    public ArrayList sortLabels;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(GenresViewModel.class);
        // The tab's type of title (MainFragment.page), before the sort spinner observes a row.
        this.viewModel.setType(requireArguments().getString("type"));
        this.adapter = new app.ui.listeners2.GenreAdapter(this.getContext(), 2);
        this.sortLabels = new ArrayList();
        this.sortLabels.add(this.getString(R.string.all_genres));
        this.sortLabels.add(this.getString(R.string.latest_added));
        this.sortLabels.add(this.getString(R.string.by_rating));
        this.sortLabels.add(this.getString(R.string.by_year));
        this.sortLabels.add(this.getString(R.string.by_views));
        this.binding.filterAllGenresButton.setOnClickListener(new f_2(this,4));
        this.binding.noMoviesLayout.setVisibility(View.GONE);
        binding.planetsSortSpinner.setItem(this.sortLabels);
        binding.planetsSortSpinner.setSelection(0);
        binding.planetsSortSpinner.setOnItemSelectedListener(new SortOptionListener(this));
        this.viewModel.loadGenres();
        this.viewModel.genres.observe(this.getViewLifecycleOwner(), new b_2(this,3));

        // Right-to-left locales flip the direction of both filter buttons and give each its own
        // background.
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.filterButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
            binding.filterAllGenresButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.filterAllGenresButton.setBackgroundResource(R.drawable.bg_episodes);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The adapter is detached before the binding is nulled; callbacks that outlive the view,
        // such as TaggedObserver's insert callback, check binding for null.
        this.binding.recyclerView.setAdapter(null);
        this.binding.rootLayout.removeAllViews();
        this.binding = null;
    }
}
