/*
 * Handles a tap on the web cast option of a stream bottom sheet. It resolves the chosen quality
 * URL from the list, takes a Context and an ApiClient from the owner object, and hands them with
 * the Media to AppUtils.openWebCast before closing the dialog. It uses the same fields and kind
 * codes as ActionClickListener. The kind passed at construction must match the owner's real type,
 * because onClick casts owner by kind.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.main.AppUtils;
import com.valsavex.data.local.entity.Media;
import streams.StreamSource;
import quality.QualityOption;
import client.ApiClient;
import app.stream.dialogs.SourceResultCallback;

import java.util.ArrayList;

public final class AlternateActionClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Object owner;
    /**
     * Raw list cast element-wise to QualityOption. The index must point inside it.
     */
    public final ArrayList streams;
    public final int index;
    public final Media media;
    /**
     * Index into media.getVideos(); it is independent of index, which picks the quality entry.
     */
    public final int streamIndex;
    // Selects which kind of owner this listener was created for
    public final int kind;

    public AlternateActionClickListener(Object owner, ArrayList streams, int index, Media media, int streamIndex, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.streams = streams;
        this.index = index;
        this.media = media;
        this.streamIndex = streamIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 casts owner to SourceQualitiesListener and hides the dialog. Any other kind casts
        // owner to SourceResultCallback and dismisses it. Passing the wrong pair fails with
        // ClassCastException.
        switch (kind) {
            case 0: {
                Context context = ((StreamHandlers.CastQueueHolder.SourceQualitiesListener) owner).holder.handlers.context;
                String url = ((QualityOption) streams.get(index)).url;
                ApiClient apiClient = ((StreamHandlers.CastQueueHolder.SourceQualitiesListener) this.owner).holder.handlers.apiClient;
                StreamSource stream = media.getVideos().get(streamIndex);
                AppUtils.openWebCast(context, url, media, apiClient);
                dialog.hide();
                break;
            }
            default: {
                Context context = ((SourceResultCallback) owner).owner.handler.binder.context;
                String url = ((QualityOption) streams.get(index)).url;
                ApiClient apiClient = ((SourceResultCallback) this.owner).owner.handler.binder.apiClient;
                StreamSource stream = media.getVideos().get(streamIndex);
                AppUtils.openWebCast(context, url, media, apiClient);
                dialog.dismiss();
                break;
            }
        }
    }
}
