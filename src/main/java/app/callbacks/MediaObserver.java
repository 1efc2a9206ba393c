/*
 * Observes LiveData for CatalogFragment in two modes. Mode 0 copies the trending list from an
 * AdSource into trendingAdapter and redraws it. Any other mode, on an AccessResult whose status is
 * "expired", calls authViewModel.checkExpired and then observes expiryState with DashboardObserver
 * mode 2, which shows the expired toast and opens SplashActivity.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.valsavex.data.local.entity.Media;

import java.util.List;

import access.AccessResult;
import ads.AdSource;
import app.ui.listeners2.MediaListAdapter2;

public final class MediaObserver implements Observer {
    public final CatalogFragment fragment;
    public final int n;

    @Override
    public final void onChanged(Object object) {
        switch (n){
            case 0: {
                CatalogFragment catalogFragment = fragment;
                AdSource adSource = (AdSource)object;
                final MediaListAdapter2 mediaListAdapter2 = catalogFragment.trendingAdapter;
                final List<Media> media = adSource.getTrending();
                final FragmentActivity fragmentActivity = catalogFragment.requireActivity();
                mediaListAdapter2.items = media;
                mediaListAdapter2.context = fragmentActivity;
                mediaListAdapter2.notifyDataSetChanged();
                return;
            }
            default: {
                CatalogFragment catalogFragment = fragment;
                AccessResult accessResult = (AccessResult)object;
                if (accessResult.getStatus().equals("expired")) {
                    // checkExpired runs before the observer is attached. Because LiveData hands
                    // its latest value to a newly active observer, a value already held by
                    // expiryState also triggers the redirect.
                    catalogFragment.authViewModel.checkExpired();
                    catalogFragment.authViewModel.expiryState.observe(catalogFragment.getViewLifecycleOwner(), new DashboardObserver(catalogFragment, 2));
                }
            }
        }
    }

    public MediaObserver(CatalogFragment fragment2, int n2) {
                n = n2;
                fragment = fragment2;
    }
}
