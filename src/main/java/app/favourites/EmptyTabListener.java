package app.favourites;

import com.google.android.material.tabs.TabLayout;

/**
 * Every tab callback does nothing, so registering this listener leaves tab behaviour unchanged.
 */
public final class EmptyTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void a(TabLayout.Tab tab) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
