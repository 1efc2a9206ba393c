package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;

import app.main.AppUtils;
import quality.QualityOption;
import streams.StreamSource;

/**
 * The VLC row of a stream's player sheet: hands the tapped quality's link to VLC with the media's
 * title and poster and the source's User-Agent, then hides the sheet.
 */
public final class VlcOptionClickListener implements View.OnClickListener {
    public final StreamHandlers.CastQueueHolder.SourceQualitiesListener parent;
    public final ArrayList streams;
    /** Index into streams of the tapped quality. */
    public final int index;
    public final Media media;
    public final StreamSource stream;
    public final Dialog dialog;

    public VlcOptionClickListener(StreamHandlers.CastQueueHolder.SourceQualitiesListener parent, ArrayList streams, int index, Media media, StreamSource stream, Dialog dialog) {
        this.parent = parent;
        this.streams = streams;
        this.index = index;
        this.media = media;
        this.stream = stream;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.startVlc(parent.holder.handlers.context, ((QualityOption) streams.get(index)).url, media, stream);
        dialog.hide();
    }
}
