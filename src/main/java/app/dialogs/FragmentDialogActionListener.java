/*
 * Click handler that runs one fixed action, chosen by an int at construction, against a host
 * object and its dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.callbacks.CatalogFragment;

/**
 * Confirm button of a fragment's dialog. Action 2 clears "my list" and closes the dialog.
 */
public final class FragmentDialogActionListener implements View.OnClickListener {
    public final Object host;
    public final Dialog dialog;
    public final int action;

    public FragmentDialogActionListener(Object host, Dialog dialog, int action) {
        this.host = host;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Only action 2 does anything: host must then be a CatalogFragment, or the cast throws,
        // and the dialog closes after the list is cleared. Any other value leaves the dialog open.
        switch (action) {
            case 2: {
                CatalogFragment fragment = (CatalogFragment) host;
                fragment.moviesViewModel.clearMyList();
                dialog.dismiss();
                return;
            }
            default:
                return;
        }
    }
}
