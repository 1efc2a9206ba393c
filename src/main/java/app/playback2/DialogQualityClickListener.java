/*
 * Reacts to a pick in the quality list of a source stream; which is the position of the chosen
 * QualityOption in streams. A connected cast session takes priority and sends that URL to the cast
 * device. When the settings value for external players is 1, it builds a bottom sheet offering
 * VLC, MX Player, web cast and the app's own player. Each option's listener gets the same list,
 * position and media, so it can resolve the URL itself. Otherwise the holder plays the stream
 * locally.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cast.CastSessionManager;
import com.google.android.gms.cast.framework.Session;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import streams.StreamSource;
import app.ui.listeners.DismissClickListener3;
import quality.QualityOption;

import java.util.ArrayList;

public final class DialogQualityClickListener implements DialogInterface.OnClickListener {
    public final StreamHandlers.CastQueueHolder.SourceQualitiesListener parent;
    public final Media media;
    /**
     * Raw list of QualityOption entries; the dialog's which indexes into it.
     */
    public final ArrayList streams;
    public final StreamSource stream;
    /**
     * Position of the source inside media.getVideos(), used for the stream info. It is not the
     * quality position.
     */
    public final int index;

    public DialogQualityClickListener(StreamHandlers.CastQueueHolder.SourceQualitiesListener parent, Media media, ArrayList streams, StreamSource stream, int index) {
        this.parent = parent;
        this.media = media;
        this.streams = streams;
        this.stream = stream;
        this.index = index;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The session is fetched on every click. A null result falls through to the external
        // player setting.
        Session castSession = CastSessionManager.getCurrentSession(parent.holder.handlers.context);
        if (castSession != null && castSession.isConnected()) {
            parent.holder.castSourceStream(media, ((QualityOption) streams.get(which)).url);
        } else if (parent.holder.handlers.apiClient.getSettings().getExternalPlayers() == 1) {
            final Dialog b = new Dialog(parent.holder.handlers.context);
            WindowManager.LayoutParams winAttr = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(b, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(b, winAttr);
            // The layout params are set to the bottom edge with MATCH_PARENT in both directions.
            // They are applied to the window after show().
            winAttr.gravity = Gravity.BOTTOM;
            winAttr.width = WindowManager.LayoutParams.MATCH_PARENT;
            winAttr.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = b.findViewById(R.id.vlc);
            LinearLayout mxPlayer = b.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = b.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = b.findViewById(R.id.webCast);
            vlc.setOnClickListener(new VlcOptionClickListener(parent, streams, which, media, stream, b));
            // MX Player and web cast get kind 0. That makes their listeners cast parent to
            // SourceQualitiesListener and hide the sheet instead of dismissing it.
            mxPlayer.setOnClickListener(new ActionClickListener(parent, streams, which, media, index, b,0));
            webCast.setOnClickListener(new AlternateActionClickListener(parent, streams, which, media, index, b,0));
            easyplexPlayer.setOnClickListener(new EasyplexOptionClickListener(parent,media, streams, which, index, b));
            b.show();
            b.getWindow().setAttributes(winAttr);
            b.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(b, 16));
            b.show();
            b.getWindow().setAttributes(winAttr);
        } else if (castSession != null && castSession.isConnected()) {
            parent.holder.castSourceStream(media, ((QualityOption) streams.get(which)).url);
        } else {
            // Local playback uses the stream info of the video at index, not the media-level info.
            StreamHandlers.CastQueueHolder.playSourceStream(parent.holder, media, ((QualityOption) streams.get(which)).url, media.getVideos().get(index).getStreamInfo());
        }
    }
}
