/*
 * Four click actions for CatalogFragment: 0 finishes the host activity's task stack, 1 shows a
 * bottom, full-screen grid of casters, 2 opens the support URL or a fallback page, and any other
 * value shows a small dialog built from the clear_mylist layout. The casters dialog fills its grid
 * through a MoviesGridObserver driven by castersViewModel.filter, and the small dialog passes its
 * confirm button to FragmentDialogActionListener along with the fragment and the dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.ui.viewmodels.CastersViewModel;

import java.util.Objects;

import app.adapters.CastAdapter;
import app.dialogs.FragmentDialogActionListener;
import app.ui.listeners.DismissAndActionListener;
import app.ui.listeners.DismissDialogClickListener;

public final class SectionClickListener implements View.OnClickListener {
    public final int action;
    public final CatalogFragment host;

    public SectionClickListener(CatalogFragment catalogFragment, int i) {
        this.action = i;
        this.host = catalogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CatalogFragment catalogFragment = this.host;
                int i = CatalogFragment.REQUEST_CODE;
                // finishAffinity finishes the host activity and every activity below it in the
                // task that shares its affinity.
                catalogFragment.requireActivity().finishAffinity();
                return;
            case 1:
                CatalogFragment catalogFragment2 = this.host;
                int i2 = CatalogFragment.REQUEST_CODE;
                Objects.requireNonNull(catalogFragment2);
                Dialog dialog = new Dialog(catalogFragment2.requireActivity());
                Window window = com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_movies_by_genres, false);
                WindowManager.LayoutParams e = android.support.v4.media.a_2.e(0, window);
                android.support.v4.media.b_2.o(dialog, e);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, the same full-screen bottom
                // placement as the other list dialogs.
                e.gravity = 80;
                e.width = -1;
                e.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                // The adapter is built from the fragment's casters data and passed to
                // MoviesGridObserver, which attaches it once a non-null list arrives.
                CastAdapter castAdapter = new CastAdapter(catalogFragment2.requireActivity(), catalogFragment2.casters);
                textView.setText(R.string.casters);
                // "allCasters" is set on castersViewModel.filter before that filter is handed to
                // the observed chain below.
                catalogFragment2.castersViewModel.filter.setValue("allCasters");
                CastersViewModel castersViewModel = catalogFragment2.castersViewModel;
                // The observer is bound to the fragment's view lifecycle owner; no dismiss
                // listener is set for this dialog.
                b1_2.b(castersViewModel.filter, new com.google.android.exoplayer2.offline.c_2(castersViewModel, 15)).observe(catalogFragment2.getViewLifecycleOwner(), new MoviesGridObserver(catalogFragment2, recyclerView, castAdapter));
                dialog.show();
                dialog.getWindow().setAttributes(e);
                // The close button uses DismissAndActionListener with action 3.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissAndActionListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(e);
                return;
            case 2:
                CatalogFragment catalogFragment3 = this.host;
                // A null, empty or whitespace-only support URL falls back to a fixed support page;
                // otherwise the configured URL is started from the host activity.
                if (catalogFragment3.settingsStore.getSettings().getSupportUrl() == null || catalogFragment3.settingsStore.getSettings().getSupportUrl().trim().isEmpty()) {
                    catalogFragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/support")));
                    return;
                }
                catalogFragment3.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(catalogFragment3.settingsStore.getSettings().getSupportUrl())));
                return;
            default:
                CatalogFragment catalogFragment4 = this.host;
                int i3 = CatalogFragment.REQUEST_CODE;
                Objects.requireNonNull(catalogFragment4);
                Dialog dialog2 = new Dialog(catalogFragment4.requireActivity());
                // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before
                // setContentView, which would otherwise make the request throw.
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.clear_mylist);
                dialog2.setCancelable(true);
                Window window2 = dialog2.getWindow();
                // Fails fast if the dialog has no window before its layout parameters are read.
                Objects.requireNonNull(window2);
                WindowManager.LayoutParams e2 = android.support.v4.media.a_2.e(0, window2);
                android.support.v4.media.b_2.o(dialog2, e2);
                // -2 is WRAP_CONTENT, so this dialog is sized to its content instead of filling
                // the screen like the list dialogs.
                e2.width = -2;
                e2.height = -2;
                // The confirm button gets the fragment and this dialog with action 2; the close
                // button gets DismissDialogClickListener with action 2.
                dialog2.findViewById(R.id.bt_getcode).setOnClickListener(new FragmentDialogActionListener(catalogFragment4, dialog2, 2));
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog2, 2));
                dialog2.show();
                dialog2.getWindow().setAttributes(e2);
                return;
        }
    }
}
