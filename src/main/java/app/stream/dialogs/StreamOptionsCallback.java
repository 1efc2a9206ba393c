/*
 * Handles the loaded quality list for a source, history entry and position, reaching the handler
 * through SourceFetchCallback. Dialog mode shows a quality picker wired to PlayerChoiceListener,
 * or a "NULL" toast for a null list. Otherwise, player choice mode 1 opens the bottom player
 * sheet, and any other mode plays the first quality through openAltStream at the stored position.
 * Errors show an "Error" toast. Unlike AltStreamOptionsCallback, this callback carries its own
 * history and position instead of the owner's history and a fixed 0.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.callbacks.DialogDismissListener;
import app.listeners.PlayerChoiceListener;
import app.ui.listeners.SwitchingClickListener;
import app.ui.listeners.RewardDialogClickListener;
import app.ui.listeners2.ActionClickListener;
import app.ui.listeners2.PlayerAppClickListener;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;

import java.util.ArrayList;

import player.AdPlayer;
import quality.QualityOption;
import ads.AdSource;

public final class StreamOptionsCallback implements AdPlayer.LoadCallback {
    public final SourceFetchCallback owner;

    public final AdSource source;

    /**
     * This history entry comes in through the constructor and not from the owner, so it can differ
     * from the owner's.
     */
    public final History history;

    /**
     * The stream position passed to openAltStream and to the picker and easyplexPlayer listeners.
     */
    public final int position;

    public StreamOptionsCallback(SourceFetchCallback sourceFetchCallback, AdSource adSource, History history, int position) {
        this.owner = sourceFetchCallback;
        this.source = adSource;
        this.history = history;
        this.position = position;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.handler.binder.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLoaded(ArrayList<QualityOption> qualities, boolean dialog) {
        if (dialog) {
            if (qualities != null) {
                CharSequence[] labels = new CharSequence[qualities.size()];
                int i = 0;

                // The size is read once, and labels[i] lines up with qualities.get(i).
                for (int count = qualities.size(); i < count; ++i) {
                    labels[i] = qualities.get(i).label;
                }

                androidx.appcompat.app.g.a_2 builder = new androidx.appcompat.app.g.a_2(this.owner.handler.binder.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.handler.binder.context.getString(R.string.select_qualities));
                builder.a.m = true;
                AdSource currentSource = this.source;
                History currentHistory = this.history;
                int currentPosition = this.position;
                // The picker listener gets everything needed to play the picked label at this
                // callback's position.
                builder.c(labels, new PlayerChoiceListener(this, qualities, currentSource, currentHistory, currentPosition));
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
            // The sheet is pinned to the bottom, and -1 (MATCH_PARENT) makes it fill the width and
            // height.
            params.gravity = Gravity.BOTTOM;
            params.width = -1;
            params.height = -1;
            View vlc = sourcePickDialog.findViewById(R.id.vlc);
            View mxPlayer = sourcePickDialog.findViewById(R.id.mxPlayer);
            View easyplexPlayer = sourcePickDialog.findViewById(R.id.easyplexPlayer);
            View webCast = sourcePickDialog.findViewById(R.id.webCast);
            // The vlc, mxPlayer and webCast listeners get this callback, the list, the source and
            // the dialog, each with its own trailing code.
            vlc.setOnClickListener(new SwitchingClickListener(this, qualities, this.source, sourcePickDialog, 4));
            mxPlayer.setOnClickListener(new RewardDialogClickListener(this, qualities, this.source, sourcePickDialog, 5));
            webCast.setOnClickListener(new PlayerAppClickListener(this, qualities, this.source, sourcePickDialog, 7));
            AdSource currentSource = this.source;
            History currentHistory = this.history;
            int currentPosition = this.position;
            // Only the easyplexPlayer listener also carries the history and position.
            easyplexPlayer.setOnClickListener(new ActionClickListener(this, currentSource, currentHistory, currentPosition, qualities, sourcePickDialog, 3));
            sourcePickDialog.show();
            sourcePickDialog.getWindow().setAttributes(params);
            // The close button is wired between two show and setAttributes pairs that use the same
            // params.
            sourcePickDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(sourcePickDialog, 11));
            sourcePickDialog.show();
            sourcePickDialog.getWindow().setAttributes(params);
        } else {
            MediaBinder.StreamPlayerHandler handler = this.owner.handler;
            // Without a dialog or sheet, the first quality plays at the stored position instead of
            // 0.
            MediaBinder.StreamPlayerHandler.openAltStream(
                    handler, this.source, this.history, this.position, qualities.get(0).url
            );
        }
    }

}
