package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valsavex.R;

import app.callbacks.CatalogFragment;
import app.callbacks.DialogClickListener;
import model.LoginAction;

/**
 * The subscriber's badge in the drawer header (kind 1): asks whether to cancel the subscription;
 * yes cancels it the way the user paid (DialogClickListener kind 1).
 */
public final class UpgradeClickListener implements View.OnClickListener {
    public final CatalogFragment host;
    public final LoginAction user;
    public final int kind;

    public UpgradeClickListener(CatalogFragment host, LoginAction user, int kind) {
        this.host = host;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(this.host.requireActivity(), R.style.MyAlertDialogTheme)
                .setMessage(R.string.cancel_subscription)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener(this.host, this.user, dialog, 1));
    }
}
