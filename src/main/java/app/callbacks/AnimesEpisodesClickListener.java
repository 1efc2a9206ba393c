/*
 * Handles two catalog actions chosen by the constructor's type: 0 opens a bottom-anchored,
 * full-screen dialog listing anime episodes, and any other value restarts the app from its splash
 * screen. The episode list comes from the fragment's genres view model. Its shared selection is
 * set to the episodes key, and b1_2.b is called with that selection and ViewModelFunction code 20.
 * The result is observed by RecyclerAdapterObserver mode 1, which fills the dialog's RecyclerView.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.ui.splash.SplashActivity;
import com.valsavex.ui.viewmodels.StreamingGenresViewModel;

import app.functions.ViewModelFunction;
import app.ui.listeners.DialogDismissClickListener;

public final class AnimesEpisodesClickListener implements View.OnClickListener {

    /**
     * 0 selects the episodes dialog; every other value takes the restart branch.
     */
    public final int type;
    public final CatalogFragment fragment;

    public AnimesEpisodesClickListener(CatalogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.b_2.o(dialog, layoutParams);
                // Full-screen list dialog anchored to the bottom
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.latest_animes));
                // The title reuses the latest_animes text while the data key differs;
                // StreamingClickListener writes "streaming" to this same selection field.
                fragment.genresViewModel.selection.setValue("animesEpisodesAll");
                StreamingGenresViewModel model = fragment.genresViewModel;
                // A new result and observer are created on each tap, bound to the fragment's view
                // lifecycle.
                b1_2.b(model.selection, new ViewModelFunction(model, 20))
                        .observe(fragment.getViewLifecycleOwner(),
                                new RecyclerAdapterObserver(fragment, recyclerView, 1));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                View closeButton = dialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            default: {
                // Restart the app from the splash screen
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // Finishing the current activity removes it from the back stack, so Back from the
                // splash screen does not return here.
                fragment.requireActivity().finish();
                return;
            }
        }
    }
}
