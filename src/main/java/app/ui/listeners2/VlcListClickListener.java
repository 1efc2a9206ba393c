package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.main.AppUtils;

/**
 * A row of a player sheet: hands the picked link to the row's player app (VLC, or Web Video Cast
 * for kind 1) with the item's title, poster and User-Agent, then hides the sheet. The link is the
 * picked quality when the row has a quality list, else the item's own link at index
 * (AppUtils.linkAt).
 */
public final class VlcListClickListener implements View.OnClickListener {

    public final Object host;
    public final Object items;
    public final Object item;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public VlcListClickListener(Object host, Object items, int index, Object item, Dialog dialog, int kind) {
        this(host, items, item, index, dialog, kind, true);
    }

    private VlcListClickListener(Object host, Object items, Object item, int index, Dialog dialog, int kind, boolean unused) {
        this.host = host;
        this.items = items;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 1 is CastPlaybackClickListener's webCast row, kind 0 listeners2.StreamChoiceListener's vlc row.
        AppUtils.startExternalPlayer(dialog.getContext(), kind == 1 ? AppUtils.WEB_VIDEO_CAST_PACKAGE : AppUtils.VLC_PACKAGE,
                AppUtils.linkAt(items, item, index),
                AppUtils.itemOf(item), AppUtils.sourceAt(item, index));
        dialog.hide();
    }
}
