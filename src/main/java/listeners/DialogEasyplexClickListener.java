package listeners;

import android.app.Dialog;
import android.view.View;

import app.main.AppUtils;

/**
 * The built-in player row of a player sheet: plays the picked quality (which) of the item in the
 * app's player, then hides the sheet. Without a quality list the item's own link at which plays
 * (AppUtils.linkAt); index is the item's server the list was loaded for. kind tells which screen
 * built the row; every row plays the same way.
 */
public final class DialogEasyplexClickListener implements View.OnClickListener {

    public final Object host;
    public final Object item;
    public final int index;
    public final Object items;
    public final int which;
    public final Dialog dialog;
    public final int kind;

    public DialogEasyplexClickListener(Object host, Object item, int index, Object items, int which, Dialog dialog, int kind) {
        this.host = host;
        this.item = item;
        this.index = index;
        this.items = items;
        this.which = which;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.startPlayer(dialog.getContext(), AppUtils.linkAt(items, item, which), AppUtils.itemOf(item), null);
        dialog.hide();
    }
}
