/*
 * Handles the loaded quality list for a source, taking the handler and history from
 * SourceFetchCallback. If the loader asks for a dialog, it shows a quality picker labelled from
 * the list, or a "NULL" toast when the list is null. Otherwise, player choice mode 1 opens a
 * bottom sheet with one button per player. Any other mode plays the first quality straight away
 * through openAltStream at position 0. A load error shows an "Error" toast.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.playback2.StreamClickListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.RewardDialogClickListener;
import app.ui.listeners.SwitchingClickListener;
import app.ui.listeners2.DialogActionListener;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;

import java.util.ArrayList;

import pickers.QualityPickListener;
import player.AdPlayer;
import quality.QualityOption;
import ads.AdSource;

public final class AltStreamOptionsCallback implements AdPlayer.LoadCallback {
    /**
     * Supplies the handler, whose binder gives the context and settings, and the history entry
     * used on every path.
     */
    public final SourceFetchCallback owner;

    public final AdSource source;

    public AltStreamOptionsCallback(SourceFetchCallback sourceFetchCallback, AdSource adSource) {
        this.owner = sourceFetchCallback;
        this.source = adSource;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.handler.binder.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLoaded(ArrayList<QualityOption> qualities, boolean dialog) {
        if (dialog) {
            if (qualities != null) {
                // Each label sits at the same index as its quality, so a position in the picker
                // maps back into qualities.
                CharSequence[] labels = new CharSequence[qualities.size()];
                int i = 0;
                while (i < qualities.size()) {
                    labels[i] = (qualities.get(i)).label;
                    ++i;
                }

                androidx.appcompat.app.g.a_2 builder = new androidx.appcompat.app.g.a_2(this.owner.handler.binder.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.handler.binder.context.getString(R.string.select_qualities));
                builder.a.m = true;
                // The picker listener gets the full list, the source and the owner's history, so
                // it can resolve whichever label is picked.
                builder.c(labels, new QualityPickListener(this, qualities, this.source, owner.history));
                builder.m();
            } else {
                Toast.makeText(this.owner.handler.binder.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else if (this.owner.handler.binder.settings.getSettings().getPlayerChoiceMode() == 1) {
            // Bottom sheet that lets the user pick the player for the stream.
            Dialog sourcePickDialog = new Dialog(this.owner.handler.binder.context);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(sourcePickDialog, 1, R.layout.dialog_bottom_stream, false));

            android.support.v4.media.b_2.o(sourcePickDialog, params);
            // The sheet is pinned to the bottom of the screen, and -1 is MATCH_PARENT, so it fills
            // the width and height.
            params.gravity = Gravity.BOTTOM;
            params.width = -1;
            params.height = -1;
            View vlc = sourcePickDialog.findViewById(R.id.vlc);
            View mxPlayer = sourcePickDialog.findViewById(R.id.mxPlayer);
            View easyplexPlayer = sourcePickDialog.findViewById(R.id.easyplexPlayer);
            View webCast = sourcePickDialog.findViewById(R.id.webCast);
            // The vlc, mxPlayer and webCast listeners get the list, source and dialog, each with
            // its own trailing code.
            vlc.setOnClickListener(new StreamClickListener(this, qualities, this.source, sourcePickDialog, 3));
            mxPlayer.setOnClickListener(new SwitchingClickListener(this, qualities, this.source, sourcePickDialog, 5));
            webCast.setOnClickListener(new RewardDialogClickListener(this, qualities, this.source, sourcePickDialog, 6));

            AdSource currentSource = this.source;
            History currentHistory = owner.history;
            // Only the easyplexPlayer listener also gets the history entry.
            easyplexPlayer.setOnClickListener(new DialogActionListener(this, currentSource, currentHistory, qualities, sourcePickDialog, 2));
            // Each show is followed by setAttributes, so the bottom gravity and full size apply to
            // the window that is showing.
            sourcePickDialog.show();
            sourcePickDialog.getWindow().setAttributes(params);
            sourcePickDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(sourcePickDialog, 16));
            sourcePickDialog.show();
            sourcePickDialog.getWindow().setAttributes(params);
        } else {
            // Without a dialog or sheet, the first entry is played at fixed position 0 with no
            // prompt.
            MediaBinder.StreamPlayerHandler handler = owner.handler;
            MediaBinder.StreamPlayerHandler.openAltStream(
                    handler,
                    this.source,
                    owner.history,
                    0,
                    qualities.get(0).url
            );
        }
    }
}
