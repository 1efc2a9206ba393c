package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.main.AppUtils;

/**
 * A row of a player sheet: plays the picked link in the row's player (MX Player, Web Video Cast or
 * the built-in player, as kind tells) with the item's title, poster and User-Agent, then hides the
 * sheet. The link is the picked quality when the row has a quality list, else the item's own link
 * at index (AppUtils.linkAt).
 */
public final class MxPlayerClickListener implements View.OnClickListener {

    public final Object host;
    public final Object items;
    public final Object item;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerClickListener(Object host, Object item, int index, Dialog dialog, int kind) {
        this(host, null, item, index, dialog, kind, true);
    }

    public MxPlayerClickListener(Object host, Object items, int index, Object item, Dialog dialog, int kind) {
        this(host, items, item, index, dialog, kind, true);
    }

    public MxPlayerClickListener(Object host, Object item, Object history, int index, Dialog dialog, int kind) {
        this(host, null, item, index, dialog, kind, true);
    }

    /** SerieSourceDialogListener's webCast row, which passes no kind: it plays as kind 4. */
    public MxPlayerClickListener(Object host, Object item, Object items, int index, Dialog dialog) {
        this(host, items, item, index, dialog, 4, true);
    }

    private MxPlayerClickListener(Object host, Object items, Object item, int index, Dialog dialog, int kind, boolean unused) {
        this.host = host;
        this.items = items;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String link = AppUtils.linkAt(items, item, index);
        switch (kind) {
            case 1: // StreamOptionClickListener2's easyplexPlayer row
            case 11: // MediaDialogClickListener's easyplexPlayer row
                AppUtils.startPlayer(dialog.getContext(), link, AppUtils.itemOf(item), AppUtils.sourceAt(item, index));
                break;
            case 2: // listeners2.StreamChoiceListener's webCast row
            case 4: // PlayerOptionClickListener's and SerieSourceDialogListener's webCast rows
                AppUtils.startExternalPlayer(dialog.getContext(), AppUtils.WEB_VIDEO_CAST_PACKAGE, link, AppUtils.itemOf(item), AppUtils.sourceAt(item, index));
                break;
            default: // the mxPlayer rows (kinds 0, 7, 8, 9)
                AppUtils.startExternalPlayer(dialog.getContext(), AppUtils.MX_PLAYER_PACKAGE, link, AppUtils.itemOf(item), AppUtils.sourceAt(item, index));
        }
        dialog.hide();
    }
}
