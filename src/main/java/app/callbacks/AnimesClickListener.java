/*
 * Handles taps on the catalog screen's controls and picks one of three actions by the type given
 * to the constructor. Type 0 checks login, then observes the plans view model with a
 * PlansDialogObserver. Type 1 opens a full-screen list of latest anime fed by the fragment's
 * movies view model. Any other value opens an external link in a viewer activity. All state is
 * read from and written to the fragment, including the movies view model's filter, which other
 * listeners on the same fragment also overwrite.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;

import app.main.AppUtils;
import app.ui.listeners.DialogDismissClickListener;

public final class AnimesClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls to the link branch.
     */
    public final int type;
    public final CatalogFragment fragment;

    public AnimesClickListener(CatalogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Subscribing requires a logged-in user
                if (fragment.tokenManager.getToken().getAccessToken() == null) {
                    AppUtils.showToast(fragment.requireActivity(),
                            fragment.requireActivity().getString(R.string.login_to_subscribe));
                } else {
                    // Only registers PlansDialogObserver, which does the work when adLiveData
                    // emits; the registration is tied to the fragment's view lifecycle.
                    fragment.plansViewModel.adLiveData.observe(fragment.getViewLifecycleOwner(),
                            new PlansDialogObserver(fragment, 0));
                }
                return;
            }
            case 1: {
                Dialog dialog1 = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dialog1, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.b_2.o(dialog1, layoutParams);
                // Full-screen list dialog anchored to the bottom
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog1.findViewById(R.id.rv_movies_genres);
                TextView title = dialog1.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.latest_animes));
                // The shared filter gets this screen's value before getMovies() is observed;
                // TrendingClickListener and HomeSectionClickListener write their own values to the
                // same filter.
                fragment.moviesViewModel.filter.setValue("latestanimes");
                fragment.moviesViewModel.getMovies().observe(fragment.getViewLifecycleOwner(),
                        new RecyclerAdapterObserver(fragment, recyclerView, 0));
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParams);
                View closeButton = dialog1.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DialogDismissClickListener(dialog1, 3));
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParams);
                return;
            }
            default: {
                // An empty partner URL falls back to the yobex string resource; a non-empty one is
                // parsed and opened as stored, with no trimming.
                if (fragment.settingsManager.getSettings().getPartnerUrl().isEmpty()) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(fragment.getString(R.string.yobex))));
                } else {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(fragment.settingsManager.getSettings().getPartnerUrl())));
                }
                return;
            }
        }
    }
}
