package ui.browse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * ViewPager2 adapter over a list filled by addFragment. Page i is the i-th fragment added, so
 * fragments must be added in page order.
 */
public final class FragmentPageAdapter extends FragmentStateAdapter
{
    public final ArrayList fragments = new ArrayList();

    public FragmentPageAdapter(final FragmentManager fm, final Lifecycle lifecycle)
    {
        super(fm, lifecycle);
    }

    @Override
    public Fragment createFragment(final int position) {
        // Returns the stored instance rather than creating a new fragment. An index outside the
        // list throws IndexOutOfBoundsException.
        return (Fragment)this.fragments.get(position);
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
