package ui.browse;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * ViewPager2 adapter over a list filled by addFragment. Page i is the i-th fragment added, so
 * fragments must be added in page order.
 */
public final class FragmentPageAdapter extends FragmentStateAdapter
{
    public final ArrayList fragments = new ArrayList();

    private final FragmentManager fragmentManager;

    private final Set<Fragment> handedOut = new HashSet<>();

    public FragmentPageAdapter(final FragmentManager fm, final Lifecycle lifecycle)
    {
        super(fm, lifecycle);
        this.fragmentManager = fm;
    }

    @Override
    public Fragment createFragment(final int position) {
        // The stored instance is handed out once; a page made again gets a new instance of its
        // class, carrying over its arguments, stored in its place. An index outside the list
        // throws IndexOutOfBoundsException.
        final Fragment stored = (Fragment)this.fragments.get(position);
        if (this.handedOut.add(stored)) {
            return stored;
        }
        final Fragment fragment = this.fragmentManager.getFragmentFactory().instantiate(
                stored.getClass().getClassLoader(), stored.getClass().getName());
        final Bundle args = stored.getArguments();
        if (args != null) {
            fragment.setArguments(new Bundle(args));
        }
        this.fragments.set(position, fragment);
        this.handedOut.add(fragment);
        return fragment;
    }

    @Override
    public int getItemCount()
    {
        return this.fragments.size();
    }

    public void addFragment(final Fragment fragment)
    {
        this.fragments.add(fragment);
    }
}
