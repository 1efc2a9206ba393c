/*
 * Handles a tap on a stream quality option, using the mode to cast the generic owner and source
 * fields. Mode 0 and the default both pass the episode, the stream position, the chosen quality
 * URL and the StreamSource at that position to the owner's onStreamSelected, then hide the dialog.
 * Mode 1, set by the second constructor, plays a Media through AppUtils.playMedia instead.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import client.ApiClient;
import app.main.AppUtils;
import app.episodes.Episode;
import streams.StreamSource;
import quality.QualityOption;
import app.ui.listeners2.MediaListAdapter;

import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * For modes other than 1, the owner must be a QualitySelectListener; position picks the
     * episode's stream and index picks the quality.
     */
    public StreamOptionClickListener(Object ownerObject, Episode streamSourceObj, int pos, ArrayList streamSrcList, int index, Dialog dialogObj, int mode) {
        this.mode = mode;
        owner = ownerObject;
        source = streamSourceObj;
        position = pos;
        streams = streamSrcList;
        this.index = index;
        dialog = dialogObj;
    }

    @Override
    public final void onClick(View view) {
        int index, pos;
        QualitySelectListener mediaSeason;
        Episode mediaStreamSrc;
        ArrayList streamInfo;
        Dialog dlg;
        switch(mode) {
            case (0): {
                mediaSeason = (QualitySelectListener)owner;
                mediaStreamSrc = (Episode)source;
                pos = (int)position;
                streamInfo = (ArrayList) streams;
                index = this.index;
                dlg = dialog;

                // Both values must be in range: position within the episode's streams and index
                // within the quality list.
                mediaSeason.owner.onStreamSelected(mediaStreamSrc, pos, ((QualityOption) streamInfo.get(index)).url, (StreamSource) mediaStreamSrc.getStreams().get(pos));
                dlg.hide();
            } break;

            case (1): {
                MediaListAdapter.DetailsScreen.MovieAdapterListener loadCallback = (MediaListAdapter.DetailsScreen.MovieAdapterListener)owner;
                streamInfo = (ArrayList) streams;
                pos = (int)position;
                Media movie = (Media) source;
                index = this.index;
                dlg = dialog;

                Context context = loadCallback.parent.outer.context;
                // In mode 1 the roles swap, so position picks the quality and index picks the
                // video entry.
                String streamLink = ((QualityOption) streamInfo.get(pos)).url;

                ApiClient apiClient = loadCallback.parent.outer.apiClient;
                StreamSource stream = (StreamSource) movie.getVideos().get(index);

                // Plays the media with the selected URL, using the context and API client from the
                // listener's parent, then hides rather than dismisses the dialog.
                AppUtils.playMedia(context, streamLink, movie, apiClient);
                dlg.hide();
            } break;

            default: {
                QualitySelectListener sourceListener = (QualitySelectListener) owner;
                mediaStreamSrc = (Episode) source;
                pos = (int)position;
                streamInfo = (ArrayList) streams;
                index = this.index;
                dlg = dialog;

                sourceListener.owner.onStreamSelected(mediaStreamSrc, pos, ((QualityOption) streamInfo.get(index)).url, (StreamSource) mediaStreamSrc.getStreams().get(pos));
                dlg.hide();
            } break;
        }
    }

    /**
     * Fixes the mode at 1 and stores a Media as source, which is what the mode 1 branch casts to.
     */
    public StreamOptionClickListener(MediaListAdapter.DetailsScreen.MovieAdapterListener listener, ArrayList streamList, int pos, Media media, int index, Dialog dialogObj) {
        mode = 1;
        owner = listener;
        streams = streamList;
        position = pos;
        source = media;
        this.index = index;
        dialog = dialogObj;
    }

    public final Object owner;
    public final Object source;
    public final int position;
    public final ArrayList streams;
    public final int index;
    public final Dialog dialog;
}
