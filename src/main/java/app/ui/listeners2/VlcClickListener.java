package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.main.AppUtils;

/**
 * A row of a player sheet: plays the picked link in the row's player (VLC, MX Player or the
 * built-in player, as kind tells) with the item's title, poster and User-Agent, then hides the
 * sheet. The link is the picked quality when the row has a quality list, else the item's own link
 * at index (AppUtils.linkAt).
 */
public final class VlcClickListener implements View.OnClickListener {

    public final Object host;
    public final Object items;
    public final Object item;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public VlcClickListener(Object host, Object items, int index, Object item, Dialog dialog, int kind) {
        this(host, items, item, index, dialog, kind, true);
    }

    public VlcClickListener(Object host, Object item, Object history, int index, Dialog dialog, int kind) {
        this(host, null, item, index, dialog, kind, true);
    }

    private VlcClickListener(Object host, Object items, Object item, int index, Dialog dialog, int kind, boolean unused) {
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
            case 2: // PlayerOptionClickListener's mxPlayer row
                AppUtils.startExternalPlayer(dialog.getContext(), AppUtils.MX_PLAYER_PACKAGE, link, AppUtils.itemOf(item), AppUtils.sourceAt(item, index));
                break;
            case 7: // DialogItemClickListener's easyplexPlayer row
                AppUtils.startPlayer(dialog.getContext(), link, AppUtils.itemOf(item), AppUtils.sourceAt(item, index));
                break;
            default: // the vlc rows (kinds 0, 3, 4, 5, 9)
                AppUtils.startExternalPlayer(dialog.getContext(), AppUtils.VLC_PACKAGE, link, AppUtils.itemOf(item), AppUtils.sourceAt(item, index));
        }
        dialog.hide();
    }
}
