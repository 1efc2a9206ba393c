/*
 * Handles the loaded quality list for a source, history entry and index. In dialog mode it shows a
 * quality picker wired to QualityChoiceListener, or a "NULL" toast for a null list. Otherwise the
 * Cast session is checked first. A connected session casts the first quality through
 * MediaBinder.castStream with the handler state's castMedia. Without one, player choice mode 1
 * opens the bottom player sheet, and any other mode plays the first quality through openStream at
 * the stored index. Errors show an "Error" toast.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.ui.dialogs.DialogActionListener;
import app.ui.listeners.DismissClickListener2;
import app.ui.listeners.QualityChoiceListener;
import app.ui.listeners.RewardDialogClickListener;
import app.ui.listeners2.PlayerAppClickListener;
import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;

import java.util.ArrayList;

import player.AdPlayer;
import quality.QualityOption;
import cast.CastSessionManager;
import ads.AdSource;

public final class QualityListCallback implements AdPlayer.LoadCallback {
    public final QualityFetchCallbackHolder owner;

    public final AdSource target;

    public final History history;

    /**
     * This is the stream position handed on to openStream, castStream's sibling paths and the
     * easyplexPlayer listener.
     */
    public final int index;

    public QualityListCallback(QualityFetchCallbackHolder qualityFetchCallbackHolder, AdSource adSource, History history, int index) {
        this.owner = qualityFetchCallbackHolder;
        this.target = adSource;
        this.history = history;
        this.index = index;
    }

    @Override
    public final void onLoaded(ArrayList<QualityOption> qualities, boolean dialog) {
        if (dialog) {
            if (qualities != null) {
                CharSequence[] labels = new CharSequence[qualities.size()];
                int i = 0;
                // Each label matches the quality at the same index.
                while (i < qualities.size()) {
                    labels[i] = (qualities.get(i)).label;
                    ++i;

                }
                androidx.appcompat.app.g.a_2 builder = new androidx.appcompat.app.g.a_2(this.owner.handler.binder.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.handler.binder.context.getString(R.string.select_qualities));
                builder.a.m = true;
                AdSource source = this.target;
                History currentHistory = this.history;
                int position = this.index;
                // The picker listener gets the source, the full list, the history and the index,
                // so the picked label can be played at the same position.
                builder.c(labels, new QualityChoiceListener(this, source, qualities, currentHistory, position, 1));
                builder.m();
            } else {
                Toast.makeText(this.owner.handler.binder.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Casting takes priority over the player-choice setting, so with a connected session
            // no sheet is shown.
            CastSession session = CastSessionManager.currentSession(this.owner.handler.binder.context);
            // A session that exists but is not connected falls through to the local paths.
            if (session != null && session.isConnected()) {
                MediaBinder.castStream(this.owner.handler.binder, this.target, qualities.get(0).url, session, this.owner.handler.state.castMedia, this.history);
            } else if (this.owner.handler.binder.settings.getSettings().getPlayerChoiceMode() == 1) {
                // Bottom sheet that lets the user pick the player for the stream.
                Dialog sourcePickDialog = new Dialog(this.owner.handler.binder.context);
                WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(sourcePickDialog, 1, R.layout.dialog_bottom_stream, false));
                android.support.v4.media.b_2.o(sourcePickDialog, params);
                // The sheet is pinned to the bottom, and -1 (MATCH_PARENT) makes it fill the width
                // and height.
                params.gravity = Gravity.BOTTOM;
                params.width = -1;
                params.height = -1;
                View vlc = sourcePickDialog.findViewById(R.id.vlc);
                View mxPlayer = sourcePickDialog.findViewById(R.id.mxPlayer);
                View easyplexPlayer = sourcePickDialog.findViewById(R.id.easyplexPlayer);
                View webCast = sourcePickDialog.findViewById(R.id.webCast);
                // The vlc, mxPlayer and webCast listeners get this callback, the list, the source
                // and the dialog.
                vlc.setOnClickListener(new RewardDialogClickListener(this, qualities, this.target, sourcePickDialog, 4));
                mxPlayer.setOnClickListener(new PlayerAppClickListener(this, qualities, this.target, sourcePickDialog, 6));
                webCast.setOnClickListener(new DialogActionListener(this, qualities, this.target, sourcePickDialog, 10));
                // Only the easyplexPlayer button carries the history and index, through
                // QualityDialogSelectListener.
                easyplexPlayer.setOnClickListener(new QualityDialogSelectListener(this, this.target, this.history, this.index, qualities, sourcePickDialog));
                sourcePickDialog.show();
                sourcePickDialog.getWindow().setAttributes(params);
                // The close button is wired between two show and setAttributes pairs that use the
                // same params.
                sourcePickDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(sourcePickDialog, 9));
                sourcePickDialog.show();
                sourcePickDialog.getWindow().setAttributes(params);
            } else {
                MediaBinder.StreamPlayerHandler handler = this.owner.handler;
                // Local playback uses the first quality's URL at the stored index.
                MediaBinder.StreamPlayerHandler.openStream(
                    handler, this.target, this.history, this.index, qualities.get(0).url
                );
            }
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.handler.binder.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
