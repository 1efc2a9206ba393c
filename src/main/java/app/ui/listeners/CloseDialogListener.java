package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of a dialog: a click dismisses the dialog. The kind only tells which screen
 * made the listener; every kind closes the dialog the same way.
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public CloseDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
