/*
 * Handles a tap on one entry of the quality list that SourceResultCallback builds, and routes the
 * chosen stream's URL to one of three outputs. A connected cast session takes priority. Otherwise,
 * when the server settings enable external players, a bottom sheet offers four option rows, each
 * wired to a listener that carries the same stream list and choice. Failing both, the URL plays
 * locally through the handler. The source position and history entry chosen earlier pass unchanged
 * into every path.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Objects;

import app.playback2.ActionClickListener;
import app.playback2.AlternateActionClickListener;
import app.ui.listeners.DismissAndActionListener;
import quality.QualityOption;

public final class QualityOptionClickListener implements DialogInterface.OnClickListener {

    public final SourceResultCallback parent;
    public final CastSession castSession;
    /**
     * Untyped list whose elements are cast to QualityOption when read; the which argument of
     * onClick indexes it.
     */
    public final ArrayList streams;
    public final Media media;
    /**
     * Position of the stream source in media.getStreamSources(); it is distinct from the quality
     * position that onClick receives.
     */
    public final int index;
    public final History history;

    public QualityOptionClickListener(
            SourceResultCallback parent,
            CastSession castSession,
            ArrayList streams,
            Media media,
            int index,
            History history
    ) {
        this.parent = parent;
        this.castSession = castSession;
        this.streams = streams;
        this.media = media;
        this.index = index;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SourceResultCallback parent = this.parent;
        CastSession castSession = this.castSession;
        ArrayList streams = this.streams;
        Media media = this.media;
        int index = this.index;
        History history = this.history;
        // Fails with NullPointerException if the listener was built without a parent, before any
        // branch dereferences parent.owner.
        Objects.requireNonNull(parent);
        // Example: with two qualities labelled 480p and 720p, tapping the second gives which = 1,
        // and that QualityOption's url is cast, offered or played below.
        if (castSession != null && castSession.isConnected()) {
            MediaBinder.StreamPlayerHandler.castTo(parent.owner.handler, castSession, ((QualityOption) streams.get(which)).url, media);
        } else if (parent.owner.handler.binder.apiClient.getSettings().getExternalPlayers() == 1) {
            final Dialog dialog2 = new Dialog(parent.owner.handler.binder.context);
            WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(dialog2, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(dialog2, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            final LinearLayout vlc2 = dialog2.findViewById(R.id.vlc);
            final LinearLayout mxPlayer2 = dialog2.findViewById(R.id.mxPlayer);
            final LinearLayout easyPlexPlayer2 = dialog2.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCast2 = dialog2.findViewById(R.id.webCast);
            // Each row listener gets the quality position which, the source position and the
            // dialog, so it can close the sheet after acting; the in-app row also receives the
            // history entry.
            vlc2.setOnClickListener(new StreamChoiceClickListener(parent, streams, which, media, index, dialog2));
            mxPlayer2.setOnClickListener(new ActionClickListener(parent, streams, which, media, index, dialog2, 1));
            webCast2.setOnClickListener(new AlternateActionClickListener(parent, streams, which, media, index, dialog2, 1));
            easyPlexPlayer2.setOnClickListener(new StreamPlayClickListener(parent, media, index, history, streams, which, dialog2));
            dialog2.show();
            // The window gets the lp built above, with bottom gravity and full width and height,
            // only once the dialog is showing; getWindow() is null-checked here.
            Objects.requireNonNull(dialog2.getWindow()).setAttributes(lp);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissAndActionListener(dialog2, 21));
            dialog2.show();
            dialog2.getWindow().setAttributes(lp);
        } else {
            // Local playback receives the chosen quality's URL together with the original source
            // position and history entry.
            MediaBinder.StreamPlayerHandler.playLocal(parent.owner.handler, media, index, history, ((QualityOption) streams.get(which)).url);
        }
    }
}
