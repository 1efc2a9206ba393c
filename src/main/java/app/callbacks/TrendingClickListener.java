/*
 * Handles two catalog actions chosen by type: 0 opens a bottom-anchored, full-screen dialog
 * listing trending titles from the fragment's movies view model, and any other value opens an
 * external link from a string resource. The trending branch writes the shared filter and observes
 * getMovies() with RecyclerObserver mode 0 under the fragment's view lifecycle. It unregisters
 * that observer on dismissal.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;

import app.ui.listeners.DismissClickListener;

public final class TrendingClickListener implements View.OnClickListener {

    /**
     * 0 opens the trending dialog; every other value opens the link.
     */
    public final int type;
    public final CatalogFragment fragment;

    public TrendingClickListener(CatalogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // A fresh dialog per tap, so repeated taps create separate dialogs, each with its
                // own observer.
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
                title.setText(fragment.requireActivity().getString(R.string.trending_now));
                // Writes the same filter field that the anime and home-section listeners use,
                // replacing their value.
                fragment.moviesViewModel.filter.setValue("trending");
                // Each click adds an observer, removed again when its dialog is dismissed.
                final RecyclerObserver observer = new RecyclerObserver(fragment, recyclerView, 0);
                // Read once so the dismiss listener removes the observer from the very instance it
                // was added to.
                LiveData movies = fragment.moviesViewModel.getMovies();
                movies.observe(fragment.getViewLifecycleOwner(), observer);
                dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        movies.removeObserver(observer);
                    }
                });
                // The dismiss listener is in place before show(), so every later dismissal
                // unregisters the observer.
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParams);
                View closeButton = dialog1.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DismissClickListener(dialog1, 5));
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParams);
                return;
            }
            default: {
                if (fragment.settingsManager.getSettings().getPartnerUrl() != null
                        && !fragment.settingsManager.getSettings().getPartnerUrl().trim().isEmpty()) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(fragment.getString(R.string.whatsapp_number))));
                } else {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(fragment.getString(R.string.whatsapp_number))));
                }
                return;
            }
        }
    }
}
