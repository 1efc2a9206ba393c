/*
 * Closes the dialog it was built with when its view is clicked. The mode picks one of ten
 * branches, and every branch, including the default taken by any mode outside 0 to 8, ends in
 * dialog.dismiss(). The outcome for the dialog is therefore the same whichever mode is stored.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.callbacks.CatalogFragment;
import app.playback2.StreamHandlers;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. No value is rejected, because unmatched modes fall through to the
     * default branch.
     */
    public final int mode;
    public final Dialog dialog;

    /**
     * Takes the dialog first and the mode second, the reverse of the field order.
     */
    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
   public final void onClick(View view) {
        switch(mode) {
            case (0): {
                // dismiss(), unlike the hide() used by the other listeners here, removes the
                // dialog from its window.
                dialog.dismiss();
                return;
            }

            case (1): {
                Dialog dialog = this.dialog;
                int i = CatalogFragment.initState;
                dialog.dismiss();
                return;
            }

            case (2): {
                Dialog dialog = this.dialog;
                int i = CatalogFragment.initState;
                dialog.dismiss();
                return;
            }

            case (3): {
                dialog.dismiss();
                return;
            }

            case (4): {
                dialog.dismiss();
                return;
            }

            case (5): {
                Dialog dialog = this.dialog;
                int j = MovieDetailsActivity.initState;
                dialog.dismiss();
                return;
            }

            case (6): {
                Dialog dialog = this.dialog;
                int i = StreamHandlers.CastQueueHolder.initState;
                dialog.dismiss();
                return;
            }

            case (7): {
                dialog.dismiss();
                return;
            }

            case (8): {
                dialog.dismiss();
                return;
            }

            default: {
                dialog.dismiss();
                return;
            }

        }
    }
}
