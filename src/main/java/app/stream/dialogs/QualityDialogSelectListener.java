/*
 * Handles a click on the easyplexPlayer button in the QualityListCallback sheet. It plays the
 * first quality in the list through openStream, with the source, history and index captured at
 * construction, and then hides the sheet.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.History;

import java.util.ArrayList;

import quality.QualityOption;
import ads.AdSource;

public final class QualityDialogSelectListener implements View.OnClickListener {
    public final QualityListCallback parent;

    public final AdSource target;

    public final History history;

    /**
     * This value is passed to openStream as the position and does not choose which quality plays.
     */
    public final int index;

    public final ArrayList qualities;

    public final Dialog sourcePickDialog;

    public QualityDialogSelectListener(QualityListCallback qualityListCallback, AdSource adSource, History history, int index, ArrayList qualities, Dialog dialog) {
        this.parent = qualityListCallback;
        this.target = adSource;
        this.history = history;
        this.index = index;
        this.qualities = qualities;
        this.sourcePickDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityListCallback callback = this.parent;
        AdSource source = this.target;
        History currentHistory = this.history;
        int position = this.index;
        ArrayList list = this.qualities;
        Dialog dialog = this.sourcePickDialog;
        // The first list entry is played whatever the index holds. For example, with index 5 it is
        // still list.get(0) that opens, at position 5.
        MediaBinder.StreamPlayerHandler.openStream(
                callback.owner.handler, source, currentHistory, position, ((QualityOption) list.get(0)).url
        );
        dialog.hide();
    }
}
