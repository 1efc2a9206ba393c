package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.main.AppUtils;

/**
 * A row of a player sheet: hands the picked link to the row's player app (VLC, MX Player or Web
 * Video Cast, as kind tells) with the item's title, poster and User-Agent, then hides the sheet.
 * The link is the picked quality when the row has a quality list, else the item's own link at
 * index (AppUtils.linkAt).
 */
public final class VlcDialogClickListener implements View.OnClickListener {

    public final Object host;
    public final Object items;
    public final Object item;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public VlcDialogClickListener(Object host, Object item, int index, Dialog dialog, int kind) {
        this(host, null, item, index, dialog, kind, true);
    }

    public VlcDialogClickListener(Object host, Object item, Object items, int index, Dialog dialog) {
        this(host, items, item, index, dialog, 0, true);
    }

    private VlcDialogClickListener(Object host, Object items, Object item, int index, Dialog dialog, int kind, boolean unused) {
        this.host = host;
        this.items = items;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String player;
        switch (kind) {
            case 1: // EpisodeChoiceDialogListener's mxPlayer row
            case 4: // QualitySelectListener's mxPlayer row
                player = AppUtils.MX_PLAYER_PACKAGE;
                break;
            case 2: // StreamOptionClickListener2's webCast row
            case 8: // MediaDialogClickListener's webCast row
                player = AppUtils.WEB_VIDEO_CAST_PACKAGE;
                break;
            default: // the vlc rows (kinds 0, 5, 7)
                player = AppUtils.VLC_PACKAGE;
        }
        AppUtils.startExternalPlayer(dialog.getContext(), player, AppUtils.linkAt(items, item, index),
                AppUtils.itemOf(item), AppUtils.sourceAt(item, index));
        dialog.hide();
    }
}
