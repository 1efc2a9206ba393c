package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The built-in player row of a stream's player sheet: plays the tapped quality's link in the app's
 * own player with the stream info of the media's source at streamIndex, then hides the sheet.
 */
public final class EasyplexOptionClickListener implements View.OnClickListener {
    public final StreamHandlers.CastQueueHolder.SourceQualitiesListener parent;
    public final Media media;
    public final ArrayList streams;
    /** Index into streams of the tapped quality. */
    public final int index;
    /** Index into media.getVideos() of the source the qualities came from. */
    public final int streamIndex;
    public final Dialog dialog;

    public EasyplexOptionClickListener(StreamHandlers.CastQueueHolder.SourceQualitiesListener parent, Media media, ArrayList streams, int index, int streamIndex, Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.streams = streams;
        this.index = index;
        this.streamIndex = streamIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamHandlers.CastQueueHolder.playSourceStream(parent.holder, media, ((QualityOption) streams.get(index)).url, media.getVideos().get(streamIndex).getStreamInfo());
        dialog.hide();
    }
}
