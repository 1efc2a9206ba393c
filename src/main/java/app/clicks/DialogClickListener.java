/*
 * Routes clicks for more screens through the same pairing of type code and target used by the
 * other listeners in this package. Several branches open splash, base or launch screens and finish
 * the current activity, while others forward to a filter button, go back, hide a player hint panel
 * or request storage permissions. Type 4 builds a dialog listing the latest series: it sets the
 * view model filter, observes the movies LiveData with the fragment's view lifecycle, and removes
 * that observer when the dialog is dismissed.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CatalogFragment;
import app.callbacks.GridReportObserver;
import app.ui.dialogs.SettingsFragment;
import app.ui.listeners.DismissClickListener;

import com.my.target.f7_2;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.valsavex.R;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;
import com.valsavex.ui.payment.Payment;
import com.valsavex.ui.payment.PaymentStripe;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;
import com.valsavex.ui.register.RegistrationSucess;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.splash.SplashActivity;

import panels.ItemDetailsPanel;

import permissions.PermissionRequester;

import ui.browse.NetworkFilterFragment;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    public final Object target;

    public DialogClickListener(Object target, int type){this.type = type; this.target = target;}

    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                f7_2.a((f7_2) target, v);
                break;
            case 1:
                PaymentMethodsAdapter.h((PaymentMethodsAdapter) target, v);
                break;
            case 2: {
                ItemDetailsPanel panel = (ItemDetailsPanel) target;
                // The panel's listener receives the media id from the panel's current model.
                panel.listener.onItemSelected(panel.model.media.id);
                break;
            }
            case 3: {
                SettingsFragment fragment = (SettingsFragment) target;
                // The intent is built from the fragment's activity, so the fragment must be
                // attached when clicked, or getActivity returns null.
                Intent intent = new Intent(fragment.getActivity().getApplicationContext(), SplashActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
                break;
            }
            case 4: {
                CatalogFragment catalog = (CatalogFragment) target;
                Dialog dialog = new Dialog(catalog.requireActivity());
                WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.b_2.o(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView moviesList = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle))
                        .setText(catalog.requireActivity().getString(R.string.latest_series));
                catalog.moviesViewModel.filter.setValue("latestseries");
                GridReportObserver observer = new GridReportObserver(catalog, moviesList, 0);
                LiveData movies = catalog.moviesViewModel.getMovies();
                movies.observe(catalog.getViewLifecycleOwner(), observer);
                // Removing the observer on dismiss stops updates to the dialog's list once it is
                // gone, since the view lifecycle owner can outlive the dialog.
                dialog.setOnDismissListener(d -> movies.removeObserver(observer));
                dialog.show();
                // The prepared params, with their gravity, width and height, are applied to the
                // window after the dialog is shown.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }
            case 5:
                ((NetworkFilterFragment) target).binding.filterButton.performClick();
                break;
            case 6:
                ((MovieNotificationLaunchActivity) target).onBackPressed();
                break;
            case 7: {
                Payment payment = (Payment) target;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            }
            case 8: {
                PaymentStripe payment = (PaymentStripe) target;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            }
            case 9: {
                EasyPlexPlayerActivity player = (EasyPlexMainPlayer) target;
                player.binding.hintPanel.setVisibility(View.GONE);
                break;
            }
            case 10: {
                RegistrationSucess registration = (RegistrationSucess) target;
                // Registration success moves on to BaseActivity and finishes itself so back does
                // not return to it.
                registration.startActivity(new Intent(registration, BaseActivity.class));
                registration.finish();
                break;
            }
            default: {
                SettingsActivity settings = (SettingsActivity) target;
                // Both storage permissions are requested in one call, and the result is identified
                // by code 199.
                PermissionRequester.request(settings,
                        new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"}, 199);
                break;
            }
        }
    }
}
