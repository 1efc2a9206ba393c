/*
 * Handles three click actions on CatalogFragment chosen by the constructor's int: 0 shows a
 * bottom, full-screen dialog of this week's movies, 1 opens the terms URL when one is configured,
 * and any other value registers a PlansDialogObserver on the plans view model's ad LiveData.
 * Unlike the other listeners here it keeps state between clicks: plansObserver remembers the last
 * observer so each click swaps it out instead of adding another.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;

import java.util.Objects;

import app.ui.listeners.ListLiveDataObserver;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final CatalogFragment host;
    /**
     * Null until the first default-action click; afterwards holds the observer currently
     * registered on plansViewModel.adLiveData.
     */
    private PlansDialogObserver plansObserver;

    public HomeClickListener(CatalogFragment catalogFragment, int i) {
        this.action = i;
        this.host = catalogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CatalogFragment catalogFragment = this.host;
                int i = CatalogFragment.REQUEST_CODE;
                Objects.requireNonNull(catalogFragment);
                Dialog dialog = new Dialog(catalogFragment.requireActivity());
                Window window = com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_movies_by_genres, false);
                WindowManager.LayoutParams e = android.support.v4.media.a_2.e(0, window);
                android.support.v4.media.b_2.o(dialog, e);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-screen sheet
                // anchored at the bottom.
                e.gravity = 80;
                e.width = -1;
                e.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(catalogFragment.requireActivity().getString(R.string.new_this_week));
                // The "thisweek" key goes into the movie filter shared with the other list dialogs
                // before getMovies is observed.
                catalogFragment.moviesViewModel.filter.setValue("thisweek");
                // The observer is tied to the fragment's view lifecycle and is removed when the
                // dialog is dismissed.
                final LiveData movies = catalogFragment.moviesViewModel.getMovies();
                // The observer is handed this dialog's RecyclerView together with action 1.
                final ListLiveDataObserver moviesObserver = new ListLiveDataObserver(catalogFragment, recyclerView, 1);
                movies.observe(catalogFragment.getViewLifecycleOwner(), moviesObserver);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        movies.removeObserver(moviesObserver);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(e);
                // The close button goes through dismiss, which also fires the dismiss listener
                // above and so drops the movie observer.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(e);
                return;
            case 1:
                CatalogFragment catalogFragment2 = this.host;
                // A null or empty terms URL makes the click do nothing, with no fallback page; the
                // value is not trimmed, so a whitespace-only URL passes this check and is parsed.
                if (catalogFragment2.settingsStore.getSettings().getTermsUrl() == null || catalogFragment2.settingsStore.getSettings().getTermsUrl().isEmpty()) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(catalogFragment2.settingsStore.getSettings().getTermsUrl()));
                catalogFragment2.requireActivity().startActivity(intent);
                return;
            default:
                CatalogFragment catalogFragment3 = this.host;
                // Each click replaces the PlansDialogObserver registered by the previous click.
                if (plansObserver != null) {
                    catalogFragment3.plansViewModel.adLiveData.removeObserver(plansObserver);
                }
                // The new observer is bound to the view lifecycle, so it is also removed when the
                // fragment's view is destroyed, after which the removeObserver call above does
                // nothing for it.
                plansObserver = new PlansDialogObserver(catalogFragment3, 3);
                catalogFragment3.plansViewModel.adLiveData.observe(catalogFragment3.getViewLifecycleOwner(), plansObserver);
                return;
        }
    }
}
