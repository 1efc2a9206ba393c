package ui.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.valsavex.R;

import app.core.EventRouter;
import app.databinding.BrowseBinding;
import client.ApiClient;
import di.Injectable;

/**
 * The browse screen's tab host: Movies, Series and, when the settings enable them, Animes. Each
 * tab is a GenresFragment limited to its type of title ("type" argument); the tab titles come from
 * EventRouter.onConfigureTab, in the order the pages are added here.
 */
public class MainFragment extends Fragment implements Injectable
{
    public static final int DEFAULT_INDEX = 0;

    public ApiClient settingsManager;

    public BrowseBinding binding;

    public FragmentPageAdapter adapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false, null);
        adapter = new FragmentPageAdapter(getChildFragmentManager(), getLifecycle());
        adapter.addFragment(page("movie"));
        adapter.addFragment(page("serie"));
        if (settingsManager.getSettings().getAnimesEnabled() == 1) {
            adapter.addFragment(page("anime"));
        }
        binding.viewPager.setAdapter(adapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new EventRouter(this, 0)).attach();
        return binding.getRoot();
    }

    /** The genres screen of one type of title. */
    public static GenresFragment page(final String type)
    {
        final GenresFragment page = new GenresFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("type", type);
        page.setArguments(arguments);
        return page;
    }
}
