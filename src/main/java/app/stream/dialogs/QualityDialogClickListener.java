/*
 * Plays the quality the user chose from the player sheet. It opens the entry at the stored index
 * through openAltStream, with the source, history and position captured at construction and the
 * handler reached through the StreamOptionsCallback owner. Then it hides the sheet.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.History;

import java.util.ArrayList;

import quality.QualityOption;
import ads.AdSource;

public final class QualityDialogClickListener implements View.OnClickListener {
    public final StreamOptionsCallback parent;

    public final AdSource source;

    public final History history;

    public final int position;

    /**
     * The list is untyped, so its elements are cast to QualityOption when read.
     */
    public final ArrayList qualities;

    /**
     * This index picks the quality to play; position is passed on separately as the stream
     * position.
     */
    public final int index;

    public final Dialog sourcePickDialog;

    public QualityDialogClickListener(StreamOptionsCallback streamOptionsCallback, AdSource adSource, History history, int position, ArrayList qualities, int index, Dialog dialog) {
        this.parent = streamOptionsCallback;
        this.source = adSource;
        this.history = history;
        this.position = position;
        this.qualities = qualities;
        this.index = index;
        this.sourcePickDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamOptionsCallback callback = this.parent;
        AdSource currentSource = this.source;
        History currentHistory = this.history;
        int currentPosition = this.position;
        ArrayList list = this.qualities;
        int selected = this.index;
        Dialog dialog = this.sourcePickDialog;
        MediaBinder.StreamPlayerHandler.openAltStream(callback.owner.handler, currentSource, currentHistory, currentPosition, ((QualityOption) list.get(selected)).url);
        // The sheet is hidden rather than dismissed, and only after the stream has been opened.
        dialog.hide();
    }
}
