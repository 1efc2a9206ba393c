/*
 * Handles a tap on the first option row of the sheet shown by QualityOptionClickListener. It
 * passes the selected stream's URL, the media and one of the media's stream sources to
 * AppUtils.startVlc, then closes the sheet.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;

import client.ApiClient;
import app.main.AppUtils;
import quality.QualityOption;

public final class StreamChoiceClickListener implements View.OnClickListener {

    public final SourceResultCallback parent;
    public final ArrayList streams;
    /**
     * QualityOptionClickListener passes its quality position here as index and its source position
     * as quality.
     */
    public final int index;
    public final Media media;
    public final int quality;
    public final Dialog dialog;

    public StreamChoiceClickListener(
            SourceResultCallback parent,
            ArrayList streams,
            int index,
            Media media,
            int quality,
            Dialog dialog
    ) {
        this.parent = parent;
        this.streams = streams;
        this.index = index;
        this.media = media;
        this.quality = quality;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ApiClient apiClient = parent.owner.handler.binder.apiClient;
        // Following that order, streams is read at the chosen quality and getStreamSources() at
        // the chosen source; either value out of range throws IndexOutOfBoundsException.
        AppUtils.startVlc(parent.owner.handler.binder.context, ((QualityOption) streams.get(index)).url, media, media.getStreamSources().get(quality));
        // dismiss() closes the dialog and releases its window.
        dialog.dismiss();
    }
}
