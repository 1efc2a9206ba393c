/*
 * Handles two catalog actions chosen by type: 0 opens a bottom-anchored, full-screen dialog
 * listing streaming entries, and any other value opens a promotional link. The list comes from the
 * fragment's genres view model, whose shared selection is set to the streaming key before b1_2.b
 * is called with it and an i_2 instance with code 16. RecyclerObserver mode 2 fills the dialog's
 * RecyclerView and is removed when the dialog is dismissed. AnimesEpisodesClickListener writes a
 * different key to the same selection.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.ui.viewmodels.StreamingGenresViewModel;

import app.ui.listeners.DismissClickListener;

public final class StreamingClickListener implements View.OnClickListener {

    public final int type;
    /**
     * 0 opens the streaming dialog; all other values take the link branch.
     */
    public final CatalogFragment fragment;

    public StreamingClickListener(CatalogFragment fragment, int type) {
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
                title.setText(fragment.requireActivity().getString(R.string.streaming_home));
                fragment.genresViewModel.selection.setValue("streaming");
                StreamingGenresViewModel model = fragment.genresViewModel;
                // Every click creates a new derived list and observer, and the observer is removed
                // when this dialog is dismissed.
                final LiveData streamingList = b1_2.b(model.selection,
                        new com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2(model, 16));
                final RecyclerObserver streamingObserver = new RecyclerObserver(fragment, recyclerView, 2);
                streamingList.observe(fragment.getViewLifecycleOwner(), streamingObserver);
                // Set before show(), so any dismissal, whether by back press or the close button,
                // unregisters the observer.
                dialog1.setOnDismissListener(d -> streamingList.removeObserver(streamingObserver));
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParams);
                View closeButton = dialog1.findViewById(R.id.bt_close);
                // The close button uses DismissClickListener mode 7; TrendingClickListener uses
                // mode 5 of the same class.
                closeButton.setOnClickListener(new DismissClickListener(dialog1, 7));
                dialog1.show();
                dialog1.getWindow().setAttributes(layoutParams);
                return;
            }
            default: {
                // Open the configured promo link, or the default one
                if (fragment.settingsManager.getSettings().getPromoUrl() != null
                        && !fragment.settingsManager.getSettings().getPromoUrl().trim().isEmpty()) {
                    // This branch starts the viewer from the hosting activity, the fallback from
                    // the fragment; both send a VIEW intent.
                    fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(fragment.settingsManager.getSettings().getPromoUrl())));
                } else {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://promo.example/partner")));
                }
                return;
            }
        }
    }
}
