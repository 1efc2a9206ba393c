/*
 * Two click actions on CatalogFragment: 0 opens EditProfileActivity, and any other value shows a
 * bottom, full-screen dialog of recommended movies. The dialog writes "recommended" into the movie
 * filter shared with the other list dialogs and feeds its RecyclerView through an MxDialogListener
 * attached to the movie LiveData.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.ui.profile.EditProfileActivity;

import java.util.Objects;

import app.ui.listeners.MenuDismissListener;
import app.ui.listeners.MxDialogListener;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * 0 selects the profile editor; every other value, negatives included, opens the dialog.
     */
    public final int action;
    public final CatalogFragment host;

    public ProfileClickListener(CatalogFragment catalogFragment, int i) {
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
                catalogFragment.startActivity(new Intent(catalogFragment.requireActivity(), EditProfileActivity.class));
                return;
            default:
                CatalogFragment catalogFragment2 = this.host;
                int i2 = CatalogFragment.REQUEST_CODE;
                Objects.requireNonNull(catalogFragment2);
                Dialog dialog = new Dialog(catalogFragment2.requireActivity());
                Window window = com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_movies_by_genres, false);
                WindowManager.LayoutParams e = android.support.v4.media.a_2.e(0, window);
                android.support.v4.media.b_2.o(dialog, e);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the
                // bottom and fills the screen.
                e.gravity = 80;
                e.width = -1;
                e.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(catalogFragment2.requireActivity().getString(R.string.recommended_for_you));
                // The title matches AccountClickListener's dialog, but the filter key differs:
                // "recommended" here and "choosed" there.
                catalogFragment2.moviesViewModel.filter.setValue("recommended");
                // One more observer is added per open, and it is removed when the dialog is
                // dismissed.
                MxDialogListener moviesObserver = new MxDialogListener(catalogFragment2, recyclerView, 3);
                LiveData movies = catalogFragment2.moviesViewModel.getMovies();
                movies.observe(catalogFragment2.getViewLifecycleOwner(), moviesObserver);
                dialog.setOnDismissListener(d -> movies.removeObserver(moviesObserver));
                dialog.show();
                dialog.getWindow().setAttributes(e);
                // The close button uses MenuDismissListener with action 3; the parameters are
                // applied again after the second show.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new MenuDismissListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(e);
                return;
        }
    }
}
