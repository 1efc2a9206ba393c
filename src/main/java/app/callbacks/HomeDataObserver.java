/*
 * Observes LiveData for CatalogFragment in five modes picked by type. Mode 0 passes the logged-in
 * LoginAction to adConfigProvider and toggles the login and subscribe buttons. Modes 1 to 3 copy
 * the popular, recommended and network lists from an AdSource or GenresByID into their adapters
 * and redraw them. Any other mode checks an AccessResult and, when it is "expired", calls
 * authViewModel.checkExpired and watches expiryState with MediaAdapterObserver mode 2.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.GenresByID;
import com.valsavex.data.model.networks.Network;

import java.util.List;

import access.AccessResult;
import model.LoginAction;
import ads.AdSource;
import app.ui.listeners2.MediaAdapter;
import app.ui.listeners2.MediaListAdapter;
import ui.browse.NetworksAdapter;

public final class HomeDataObserver implements Observer {
    public final CatalogFragment fragment;
    public final int type;

    @Override
    public final void onChanged(Object object) {
        switch (type) {
            case 0: {
                CatalogFragment catalogFragment = fragment;
                LoginAction loginAction = (LoginAction)object;
                // A null value means no user: the login button shows and the subscribe button
                // hides.
                if (loginAction != null) {
                    catalogFragment.adConfigProvider.setUser(loginAction);
                    catalogFragment.accountBinding.btnLogin.setVisibility(View.GONE);
                    // Only a premium value of exactly 0 shows the subscribe button; any other
                    // value, not just 1, hides it.
                    if (loginAction.getPremium() == 0) {
                            catalogFragment.accountBinding.btnSubscribe.setVisibility(View.VISIBLE);
                    } else {
                            catalogFragment.accountBinding.btnSubscribe.setVisibility(View.GONE);
                    }
                } else {
                    catalogFragment.accountBinding.btnSubscribe.setVisibility(View.GONE);
                    catalogFragment.accountBinding.btnLogin.setVisibility(View.VISIBLE);
                }
                return;
            }

            case 1: {
                CatalogFragment catalogFragment = fragment;
                AdSource adSource = (AdSource)object;
                final MediaAdapter mediaAdapter = catalogFragment.popularAdapter;
                final List<Media> media = adSource.getPopular();
                final FragmentActivity fragmentActivity = catalogFragment.requireActivity();
                // The adapter holds the list object returned by AdSource, and notifyDataSetChanged
                // redraws every row from it.
                mediaAdapter.items = media;
                mediaAdapter.context = fragmentActivity;
                mediaAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                CatalogFragment catalogFragment = fragment;
                AdSource adSource = (AdSource)object;
                final MediaListAdapter mediaListAdapter = catalogFragment.recommendedAdapter;
                final List<Media> medias = adSource.getRecommended();
                final FragmentActivity fragmentActivity = catalogFragment.requireActivity();
                mediaListAdapter.mediaList = medias;
                mediaListAdapter.context = fragmentActivity;
                mediaListAdapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                CatalogFragment catalogFragment = fragment;
                GenresByID genreByID = (GenresByID)object;
                NetworksAdapter adapter = catalogFragment.networkAdapter;
                List<Network> list = genreByID.getNetworks();
                FragmentActivity fragmentActivity = catalogFragment.requireActivity();
                adapter.networks = list;
                adapter.context = fragmentActivity;
                adapter.notifyDataSetChanged();
                return;
            }
            default: {

                CatalogFragment catalogFragment = fragment;
                AccessResult accessResult = (AccessResult) object;
                // equals is called on getStatus(), so a null status throws NullPointerException.
                // Each "expired" emission registers another observer on expiryState.
                if (accessResult.getStatus().equals("expired")) {
                    catalogFragment.authViewModel.checkExpired();
                    // The observer is bound to the view lifecycle, so it stops receiving values
                    // once the fragment's view is destroyed.
                    catalogFragment.authViewModel.expiryState.observe(catalogFragment.getViewLifecycleOwner(), new MediaAdapterObserver( catalogFragment, 2));
                }
            }
        }

    }

    public HomeDataObserver(CatalogFragment fragment2, int n) {
        type = n;
        fragment = fragment2;
    }
}
