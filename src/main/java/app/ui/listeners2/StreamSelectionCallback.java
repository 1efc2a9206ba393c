/*
 * Decides how a latest-episode row plays once its stream options have loaded. With several
 * qualities, it shows a chooser whose rows follow the option order. With a single quality, a
 * connected cast session casts the first option. Otherwise, player mode 1 opens a bottom sheet of
 * player choices, and any other mode plays the first option directly. A load error only shows a
 * toast.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.Session;
import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.listeners.ConfirmClickListener;
import app.ui.listeners.DialogChoiceClickListener;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.DialogPlayerClickListener;
import adlisteners.DialogDismissListener;
import player.AdPlayer;
import quality.QualityOption;
import cast.CastSessionManager;

public final class StreamSelectionCallback implements AdPlayer.LoadCallback {

    public final LatestEpisodesAdapter.ViewHolder owner;
    public final LatestEpisodes episode;
    public StreamSelectionCallback(LatestEpisodesAdapter.ViewHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }
    @Override
    public final void onLoaded(ArrayList<QualityOption> options, boolean multiQuality) {
        if (multiQuality) {
            if (options != null) {
                // Labels are filled in option order, so chooser row i stands for options.get(i).
                CharSequence[] old = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); ++i) {
                    old[i] = (CharSequence) (options.get(i)).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                LatestEpisodes ep = episode;
                // The item listener receives the same list the labels were built from, with
                // selector 0.
                builder.setItems(old, new DialogItemClickListener(this, ep, options, 0));
                builder.show();
            } else {
                // A null list with multiQuality true only shows a toast; no chooser opens.
                Toast.makeText(owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The cast check comes before the player-mode check, so a connected session wins
            // whatever the setting is.
            Session session = CastSessionManager.getCurrentSession(owner.outer.context);
            if (session != null && session.isConnected()) {
                // The single-quality paths read options.get(0), so options must be non-null and
                // non-empty here.
                LatestEpisodesAdapter.ViewHolder.castStream(owner, episode, (options.get(0)).url);
            } else if (owner.outer.apiClient.getSettings().getPlayerMode() == 1) {
                // Bottom sheet that lets the user pick the player.
                Dialog dialog = new Dialog(owner.outer.context);
                // Reached only when the API client's settings report player mode 1; any other mode
                // plays the first option directly.
                WindowManager.LayoutParams dlgLp = android.support.v4.media.a_2.e(0, com.appnext.core.webview.b_2.a(dialog, 1, com.valsavex.R.layout.dialog_bottom_stream, false));
                android.support.v4.media.b_2.o(dialog, dlgLp);
                dlgLp.gravity = 80;
                dlgLp.width = -1;
                dlgLp.height = -1;
                View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                LatestEpisodes ep = episode;
                Dialog dialogRef = dialog;
                // All four player rows share this callback, the options list, the episode and the
                // same dialog.
                vlc.setOnClickListener(new DialogClickListener(this, options, ep, dialogRef, 1));
                ep = episode;
                mxPlayer.setOnClickListener(new DialogPlayerClickListener(this, options, ep, dialogRef, 1));
                ep = episode;
                webCast.setOnClickListener(new ConfirmClickListener(this, options, ep, dialogRef, 3));
                ep = episode;
                easyplexPlayer.setOnClickListener(new DialogChoiceClickListener(this, ep, options, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(dlgLp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(dlgLp);
            } else {
                // With no connected session and a player mode other than 1, the first option's URL
                // plays straight away.
                LatestEpisodesAdapter.ViewHolder.playEpisode(owner, episode, (options.get(0)).url);
            }
        }
    }
    @Override
    public final void onError() {
        // A load failure only shows a toast; no chooser, sheet or player opens.
        Toast.makeText(owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
