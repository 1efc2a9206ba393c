/*
 * Observes LiveData for CatalogFragment in one of three modes chosen by n. Mode 0 compares an
 * OrderInfo's item id with the fragment's expectedId and writes the active or inactive status
 * value through the fragment's editor. On a match it also stores the buyer under "brx"; on a
 * mismatch it writes fixed strings into apiClient's ad settings and sets "UnityAds" as the default
 * network. Mode 1 loads the featured list from an AdSource into FeaturedAdapter, and any other
 * mode shows the expired-subscription toast, opens SplashActivity and finishes the current
 * activity.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.featureds.Featured;
import com.valsavex.ui.splash.SplashActivity;

import java.util.List;

import client.ApiClient;
import ads.AdSource;
import app.scraper.OrderInfo;
import app.ui.listeners2.FeaturedAdapter;
import app.toast.ToastListeners;
import app.widget.SafeToast;

public final class DashboardObserver implements Observer {
    public final CatalogFragment fragment;
    public final int n;

    @Override
    public final void onChanged(Object object) {
        switch (n){
            case 0: {
                CatalogFragment catalogFragment = fragment;
                OrderInfo orderInfo = (OrderInfo)object;
                // A null OrderInfo leaves the stored status unchanged.
                if (orderInfo != null) {
                    // expectedId is parsed on every call, so a non-numeric value throws
                    // NumberFormatException. getItemId() is unboxed, so a null id throws
                    // NullPointerException.
                    if (orderInfo.getItem().getItemId().intValue() == Integer.parseInt(catalogFragment.expectedId)) {
                        // Each putString is followed by its own apply(), so the status and the
                        // buyer are written as two separate asynchronous commits.
                        catalogFragment.editor.putString(catalogFragment.statusKey, catalogFragment.activeValue).apply();
                        catalogFragment.editor.putString("brx", orderInfo.getBuyer()).apply();
                    } else {
                        catalogFragment.editor.putString(catalogFragment.statusKey, catalogFragment.inactiveValue).apply();
                        ApiClient apiClient = catalogFragment.apiClient;
                        apiClient.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                        apiClient.getSettings().setDefaultNetwork("UnityAds");
                        apiClient.getSettings().setBannerUnitId("YOUR_BANNER_PLACEMENT_ID");
                        apiClient.getSettings().setInterstitialUnitId("YOUR_INTERSTITIAL_PLACEMENT_ID");
                        apiClient.getSettings().setRewardUnitId("YOUR_REWARD_PLACEMENT_ID");
                    }
                }
                return;
            }

            case 1: {
                CatalogFragment catalogFragment = fragment;
                AdSource adSource = (AdSource)object;
                final FeaturedAdapter featuredAdapter = catalogFragment.featuredAdapter;
                final List<Featured> media = adSource.getFeatured();
                final FragmentActivity fragmentActivity = catalogFragment.requireActivity();
                featuredAdapter.items = media;
                featuredAdapter.context = fragmentActivity;
                featuredAdapter.notifyDataSetChanged();
                return;
            }

            default: {
                CatalogFragment catalogFragment = fragment;
                // Only API level 25 uses SafeToast with a bad-token listener. Other levels use a
                // plain Toast with duration 0, which is Toast.LENGTH_SHORT.
                if (Build.VERSION.SDK_INT == 25) {
                SafeToast toast = SafeToast.makeText(catalogFragment.requireActivity(), "Sua assinatura expirou !");
                toast.setBadTokenListener(ToastListeners.DEFAULT);
                toast.show();
                } else {
                    Toast.makeText(catalogFragment.requireActivity(), (CharSequence) "Sua assinatura expirou !", (int) 0).show();
                }
                // SplashActivity is started before finish(), so closing this activity leads to the
                // splash screen.
                catalogFragment.startActivity(new Intent(catalogFragment.requireActivity(), SplashActivity.class));
                catalogFragment.requireActivity().finish();
            }

        }
    }

    public DashboardObserver(CatalogFragment fragment2, int n2) {
        n = n2;
        fragment = fragment2;
    }


}
