/*
 * Observes LiveData on behalf of CatalogFragment, with the behaviour fixed by the int passed to
 * the constructor. Mode 0 takes the cast list from an AdSource, puts it into the fragment's
 * CastAdapter and redraws it. Any other mode reads an AccessResult and, when its status is
 * "expired", asks authViewModel to re-check and then watches expiryState with PlaybackObserver
 * mode 4.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.valsavex.data.model.credits.Cast;

import java.util.List;

import access.AccessResult;
import ads.AdSource;
import app.ui.listeners2.CastAdapter;

public final class CastObserver implements Observer {
    public final CatalogFragment fragment;
    public final int n;

    @Override
    public final void onChanged(Object object) {
        // n is final, so each instance handles one kind of value; a mode that doesn't match the
        // observed LiveData's type fails with ClassCastException at the cast.
        switch (n){
            case 0: {
                CatalogFragment fragment2 = fragment;
                AdSource adSource = (AdSource)object;
                final CastAdapter caster = fragment2.castAdapter;
                final List<Cast> casts = adSource.getCasts();
                final FragmentActivity fragmentActivity = fragment2.requireActivity();
                caster.items = casts;
                caster.context = fragmentActivity;
                // The items and context are assigned first so that the redraw uses the new list.
                caster.notifyDataSetChanged();
                return;
            }

            default: {
                CatalogFragment catalogFragment = fragment;
                AccessResult accessResult = (AccessResult)object;
                if (accessResult.getStatus().equals("expired")) {
                    catalogFragment.authViewModel.checkExpired();
                    // Each "expired" emission registers another observer, bound to the view
                    // lifecycle so it stops when the fragment's view is destroyed.
                    catalogFragment.authViewModel.expiryState.observe(catalogFragment.getViewLifecycleOwner(), new PlaybackObserver(catalogFragment, 4));
                }
                return;
            }
        }
    }

    public CastObserver(CatalogFragment fragment2, int n2) {
        n = n2;
        fragment = fragment2;
    }
}
