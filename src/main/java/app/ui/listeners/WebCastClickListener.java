package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.main.AppUtils;

/**
 * The Web Video Cast row of a player sheet: hands the picked link to that app with the item's
 * title, poster and User-Agent, then hides the sheet when it was given one. The link is the picked
 * quality when the row has a quality list (the item that plays comes after it), else the item's own
 * link at index (AppUtils.linkAt). kind tells which screen built the row; every row plays the same
 * way.
 */
public final class WebCastClickListener implements View.OnClickListener {

    public final Object host;
    public final Object item;
    public final int index;
    public final Object extra;
    public final int kind;

    public WebCastClickListener(Object host, Object item, int index, Object extra, int kind) {
        this.host = host;
        this.item = item;
        this.index = index;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Object items = item instanceof List ? item : null;
        Object played = items != null ? extra : item;
        AppUtils.startExternalPlayer(view.getContext(), AppUtils.WEB_VIDEO_CAST_PACKAGE, AppUtils.linkAt(items, played, index),
                AppUtils.itemOf(played), AppUtils.sourceAt(played, index));
        if (extra instanceof Dialog) {
            ((Dialog) extra).hide();
        }
    }
}
