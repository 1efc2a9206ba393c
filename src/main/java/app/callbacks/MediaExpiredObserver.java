/*
 * Observes LiveData for CatalogFragment in two modes. Mode 0 loads the selected media list from an
 * AdSource into SelectedMediaAdapter and redraws it. Any other mode, on a non-null LoginAction,
 * shows the expired-subscription toast, starts SplashActivity and finishes the current activity.
 */
package app.callbacks;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.splash.SplashActivity;

import java.util.List;

import model.LoginAction;
import ads.AdSource;
import app.main.AppUtils;
import app.ui.listeners2.SelectedMediaAdapter;

public final class MediaExpiredObserver implements Observer {
    public final int type;
    public final CatalogFragment fragment;

    @Override
    public final void onChanged(Object object) {

        switch (type) {
            case 0: {
                CatalogFragment catalogFragment = fragment;
                // This branch has no null check, so a null AdSource throws NullPointerException at
                // getSelected().
                AdSource adSource = (AdSource)object;
                final SelectedMediaAdapter selectedMediaAdapter = catalogFragment.selectedAdapter;
                final List<Media> medias = adSource.getSelected();
                final FragmentActivity fragmentActivity = catalogFragment.requireActivity();
                selectedMediaAdapter.items = medias;
                selectedMediaAdapter.context = fragmentActivity;
                selectedMediaAdapter.notifyDataSetChanged();
                return;
            }

            default: {

                CatalogFragment catalogFragment = fragment;
                LoginAction loginAction = (LoginAction) object;
                // Any non-null LoginAction triggers the redirect. Its contents are not examined,
                // so the value's arrival alone decides it.
                if (loginAction != null) {
                    AppUtils.showToast(catalogFragment.requireActivity(), "Sua assinatura expirou !");
                    catalogFragment.startActivity(new Intent(catalogFragment.requireActivity(), SplashActivity.class));
                    catalogFragment.requireActivity().finish();
                }
            }
        }
    }

    public MediaExpiredObserver(CatalogFragment fragment2, int n) {
        type = n;
        fragment = fragment2;
    }
}
