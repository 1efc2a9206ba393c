/*
 * Handles the in-app player row of the sheet shown by QualityOptionClickListener. It plays the
 * stream at selectedIndex locally through the handler, keeps the source position and history
 * entry, and then closes the sheet.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

public final class StreamPlayClickListener implements View.OnClickListener {

    public final SourceResultCallback parent;
    public final Media media;
    public final int index;
    public final History history;
    public final ArrayList streams;
    /**
     * Position in streams picked in the quality list, that is, the which value of that dialog;
     * index is the source position instead.
     */
    public final int selectedIndex;
    public final Dialog dialog;

    public StreamPlayClickListener(
            SourceResultCallback parent,
            Media media,
            int index,
            History history,
            ArrayList streams,
            int selectedIndex,
            Dialog dialog
    ) {
        this.parent = parent;
        this.media = media;
        this.index = index;
        this.history = history;
        this.streams = streams;
        this.selectedIndex = selectedIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Example: with qualities 480p and 720p and selectedIndex 1, the 720p URL plays, while
        // index still names the source it was resolved from.
        MediaBinder.StreamPlayerHandler.playLocal(parent.owner.handler, media, index, history, ((QualityOption) streams.get(selectedIndex)).url);
        // dismiss() closes the dialog and releases its window.
        dialog.dismiss();
    }
}
