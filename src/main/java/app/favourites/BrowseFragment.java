/*
 * Builds the favourites browsing screen: a toolbar, a ViewPager2 of favourite lists and a
 * TabLayout kept in step with the pager. Two pages are always added, and two more depend on
 * feature flags in the injected settings, so the pager holds two to four pages. The options menu
 * is emptied each time it is prepared, and the home item returns to the base activity.
 */
package app.favourites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.valsavex.R;
import di.Injectable;

import app.databinding.BrowseBinding;
import app.main.AppUtils;
import client.ApiClient;
import ui.browse.FragmentPageAdapter;
import callbacks.ListenerDispatcher;

public class BrowseFragment extends Fragment implements Injectable {
    public BrowseBinding binding;
    /**
     * Must be injected before onCreateView, which reads the feature flags from it.
     */
    public ApiClient settings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false, null);
        final AppCompatActivity activity = (AppCompatActivity) requireActivity();
        AppUtils.setupToolbar(activity, binding.toolbarLayout.toolbar, null);
        AppUtils.setupToolbarContent(getActivity(), binding.toolbarLayout.toolbar);
        ViewPager2 viewPager = (binding.viewPager);

        FragmentPageAdapter categoryPagerAdapter = new FragmentPageAdapter(getChildFragmentManager(), getLifecycle());
        categoryPagerAdapter.addFragment(new FavouriteMoviesFragment());
        categoryPagerAdapter.addFragment(new FavouriteSeriesFragment());
            // Each flag is compared with 1, so any other value leaves its page out; with both
            // flags at 1 the order is movies, series, MoviesFavouritesFragment, streaming.
            if (settings.getSettings().getAnimeEnabled() == 1) {
                categoryPagerAdapter.addFragment(new MoviesFavouritesFragment());
            }
        if (settings.getSettings().getStreamingEnabled() == 1) {
            categoryPagerAdapter.addFragment(new StreamingFavouritesFragment());
        }
        //Set its adapter
        viewPager.setAdapter(categoryPagerAdapter);
        // A limit of 4 covers the largest page count, so every page stays created while the user
        // swipes.
        viewPager.setOffscreenPageLimit(4);
        categoryPagerAdapter.notifyDataSetChanged();
        // attach() throws if the pager has no adapter yet, so this call must come after
        // setAdapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new ListenerDispatcher(this, 9)).attach();

        binding.tabLayout.addOnTabSelectedListener(new EmptyTabListener());
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing here removes items that any other component added, so this screen shows no menu
        // entries.
        menu.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent backtoHome = new Intent(getActivity(), com.valsavex.ui.base.BaseActivity.class);
            // Go back to the main screen, clearing the activities above it
            backtoHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(backtoHome);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.setSaveFromParentEnabled(true);
        // The adapter is dropped before the binding, and binding is null after this, so nothing
        // may read it until onCreateView runs again.
        binding.viewPager.setAdapter(null);
        binding = null;
    }


}
