package app.player.listeners;

import android.content.DialogInterface;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    public DialogDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Drops the reference on dismiss; code that reads bottomSheetDialog afterwards must expect
        // null.
        this.player.bottomSheetDialog = null;
    }
}
