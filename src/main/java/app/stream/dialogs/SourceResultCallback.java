/*
 * Receives the stream list that AdPlayer resolved for one stream source and decides how to play
 * it. With several qualities it shows a titled list of their labels and leaves the choice to
 * QualityOptionClickListener. With a single result it takes the first entry and casts it when a
 * session is connected, offers the external-player sheet when the settings enable it, or else
 * plays it locally. The media, source position and history entry captured by
 * StreamSourceClickListener travel with every path, and a load error only shows a toast.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Objects;

import app.details.ClickActionListener;
import app.ui.listeners.DialogActionClickListener2;
import app.ui.listeners.DialogActionClickListener3;
import app.ui.listeners.MenuDismissListener;
import quality.QualityOption;
import player.AdPlayer;

public final class SourceResultCallback implements AdPlayer.LoadCallback {

    public final MediaSelectionCallback owner;
    public final CastSession session;
    public final Media media;
    /**
     * Position of the source within media.getStreamSources(), not a position in the resolved
     * stream list.
     */
    public final int index;
    public final History history;

    public SourceResultCallback(MediaSelectionCallback owner, CastSession session, Media media, int index, History history) {
        this.owner = owner;
        this.session = session;
        this.media = media;
        this.index = index;
        this.history = history;
    }

    @Override
    public final void onLoaded(ArrayList<QualityOption> streams, boolean multiStream) {
        if (multiStream) {
            if (null != streams) {
                // Labels keep list order, so entry i in the dialog maps back to streams.get(i) in
                // QualityOptionClickListener; with labels 480p and 720p, tapping the second yields
                // index 1.
                CharSequence[] stream = new CharSequence[streams.size()];
                for (int i = 0; i < streams.size(); i++) {
                    stream[i] = (streams.get(i)).label;
                }

                androidx.appcompat.app.g.a_2 builder = new androidx.appcompat.app.g.a_2(owner.handler.binder.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.handler.binder.context.getString(R.string.select_qualities));
                builder.a.m = true;

                // The quality listener receives this callback as parent, so it reaches the handler
                // through owner the same way this class does.
                builder.setItems(stream, new QualityOptionClickListener(this, session, streams, media, index, history));
                builder.m();
            } else {
                // A multi-stream result with a null list only shows a short toast, and nothing
                // plays.
                Toast.makeText(owner.handler.binder.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (session != null && session.isConnected()) {
            // The single-result paths read streams.get(0), so they require a non-null, non-empty
            // list.
            MediaBinder.StreamPlayerHandler.castTo(owner.handler, session, streams.get(0).url, media);

        } else if (owner.handler.binder.apiClient.getSettings().getExternalPlayers() == 1) {
            /* External Players */
            final Dialog dialog2 = new Dialog(owner.handler.binder.context);
            WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(dialog2, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(dialog2, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            final LinearLayout vlc = dialog2.findViewById(R.id.vlc);
            final LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
            final LinearLayout easyPlexPlayer = dialog2.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCast = dialog2.findViewById(R.id.webCast);
            // Unlike the sheet in QualityOptionClickListener, these row listeners get no quality
            // position; they receive the whole list with the source position and the dialog.
            vlc.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(this, streams, media, index, dialog2));
            mxPlayer.setOnClickListener(new DialogActionClickListener2(this, streams, media, index, dialog2, 8));
            webCast.setOnClickListener(new DialogActionClickListener3(this, streams, media, index, dialog2, 8));
            // Only the in-app row also receives the history entry, so the record follows local
            // playback.
            easyPlexPlayer.setOnClickListener(new ClickActionListener(this, media, index, history, streams, dialog2, 1));
            dialog2.show();
            // The window takes the lp set to bottom gravity with full width and height once the
            // dialog is showing; getWindow() is null-checked here.
            Objects.requireNonNull(dialog2.getWindow()).setAttributes(lp);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new MenuDismissListener(dialog2, 17));
            dialog2.show();
            dialog2.getWindow().setAttributes(lp);

        } else {
            // Local playback of the first stream keeps the source position and history entry from
            // the source selection.
            MediaBinder.StreamPlayerHandler.playLocal(owner.handler, media, index, history, streams.get(0).url);
        }
    }

    @Override
    public final void onError() {
        // AdPlayer's failure path gives only a short toast; no fallback playback is attempted.
        Toast.makeText(owner.handler.binder.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
