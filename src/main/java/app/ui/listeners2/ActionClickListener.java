package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.History;

import java.util.ArrayList;

import ads.AdSource;
import app.stream.dialogs.MediaBinder;
import app.stream.dialogs.StreamOptionsCallback;
import quality.QualityOption;

/**
 * Rows of the player sheets that play in the app's player; the kind picks the sheet. Kind 3: a
 * history row's sheet plays the first quality at the row's stored position. Other kinds belong to
 * their sheets.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object source;
    public final Object history;
    public final int position;
    public final Object qualities;
    public final Dialog dialog;
    public final int kind;

    public ActionClickListener(Object owner, Object source, Object history, int position, Object qualities, Dialog dialog, int kind) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.position = position;
        this.qualities = qualities;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                StreamOptionsCallback callback = (StreamOptionsCallback) owner;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>) qualities;
                MediaBinder.StreamPlayerHandler.openAltStream(callback.owner.handler, (AdSource) source, (History) history,
                        position, list.get(0).url);
                dialog.hide();
                break;
            }
            default:
                break;
        }
    }
}
