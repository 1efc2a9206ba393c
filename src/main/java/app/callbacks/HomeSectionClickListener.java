/*
 * Handles home-section taps, chosen by type: 0 and 1 each open a bottom-anchored, full-screen
 * dialog listing popular movies or popular series, and any other value wires the account subscribe
 * button once the user is logged in. Both list branches write the movies view model's shared
 * filter and observe getMovies() under the fragment's view lifecycle. They remove that observer
 * when the dialog is dismissed, so each observer's reach ends with its dialog. They differ in
 * title, filter value, observer class and close-button listener.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;

import app.main.AppUtils;
import app.ui.listeners.ActionObserver;
import app.ui.listeners.CloseDialogListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.MultiObserver;

public final class HomeSectionClickListener implements View.OnClickListener {

    /**
     * 0 for popular movies, 1 for popular series, any other value for the subscribe wiring.
     */
    public final int type;
    public final CatalogFragment fragment;

    public HomeSectionClickListener(CatalogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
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
                title.setText(fragment.requireActivity().getString(R.string.most_popular));
                // Writing the shared filter replaces whatever value an earlier trending or anime
                // tap left there.
                fragment.moviesViewModel.filter.setValue("popularmovies");
                // Each click adds another observer tied to the fragment's view lifecycle; it is
                // removed again when this dialog is dismissed.
                MultiObserver observer = new MultiObserver(fragment, recyclerView, 1);
                // getMovies() is read once per tap so the same instance is both observed and later
                // un-observed.
                LiveData movies = fragment.moviesViewModel.getMovies();
                movies.observe(fragment.getViewLifecycleOwner(), observer);
                // Registered before show() so the removal covers every way the dialog closes,
                // including the close button and a back press.
                dialog1.setOnDismissListener(d -> movies.removeObserver(observer));
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParams);
                View closeButton = dialog1.findViewById(R.id.bt_close);
                // Movies close through CloseDialogListener mode 2, series through
                // DismissDialogClickListener mode 1.
                closeButton.setOnClickListener(new CloseDialogListener(dialog1, 2));
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParams);
                return;
            }
            case 1: {
                Dialog dialog1 = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dialog1, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.b_2.o(dialog1, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog1.findViewById(R.id.rv_movies_genres);
                TextView title = dialog1.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.popular_series));
                fragment.moviesViewModel.filter.setValue("popularseries");
                // Series use ActionObserver rather than MultiObserver but follow the same
                // write-filter, observe, remove-on-dismiss order.
                ActionObserver observer = new ActionObserver(fragment, recyclerView, 1);
                LiveData movies = fragment.moviesViewModel.getMovies();
                movies.observe(fragment.getViewLifecycleOwner(), observer);
                dialog1.setOnDismissListener(d -> movies.removeObserver(observer));
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParams);
                View closeButton = dialog1.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DismissDialogClickListener(dialog1, 1));
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParams);
                return;
            }
            // Tapping while logged out shows a toast and leaves the subscribe button unchanged;
            // tapping again while logged in replaces the button's earlier listener, since a view
            // holds one click listener.
            default: {
                // Subscribing requires a logged-in user
                if (fragment.tokenManager.getToken().getAccessToken() == null) {
                    AppUtils.showToast(fragment.requireActivity(),
                            fragment.requireActivity().getString(R.string.login_to_subscribe));
                } else {
                    // This click only attaches HomeClickListener to the subscribe button;
                    // nothing more runs until that button is tapped.
                    fragment.accountBinding.btnSubscribe
                            .setOnClickListener(new HomeClickListener(fragment, 2));
                }
                return;
            }
        }
    }
}
