/*
 * Receives the quality options produced by an AdPlayer load for one latest episode and chooses how
 * to play them. With several options it lists their labels and sends the pick to
 * StreamChoiceDialogListener. With one result it plays the first option through a connected cast
 * session if there is one. Otherwise it opens a player-choice dialog when the player chooser
 * setting is 1, or plays directly with holder.playEpisode. This callback passes itself to each
 * listener it creates, and holder is public.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.callbacks.DialogDismissListener;
import app.ui.dialogs.DialogActionListener;
import app.ui.listeners.RewardDialogClickListener;
import app.ui.listeners.StreamChoiceDialogListener;
import app.ui.listeners.SwitchingClickListener;
import cast.CastSessionManager;
import player.AdPlayer;
import quality.QualityOption;

public final class StreamOptionsCallback implements AdPlayer.LoadCallback {
    public final LatestEpisodesAdapter.ViewHolder holder;
    final LatestEpisodes model;

    public StreamOptionsCallback(LatestEpisodesAdapter.ViewHolder episodeListAdapter, LatestEpisodes latestEpisodes) {
        this.holder = episodeListAdapter;
        this.model = latestEpisodes;
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> options, boolean multiple) {
        // multiple selects the list path; a null list there only shows a "NULL" toast. The
        // single-result path below reads options.get(0), so it needs a non-null, non-empty list.
        if (multiple) {
            if (options != null) {
                // Labels keep option order, so list row i stands for options.get(i); with three
                // options the rows show their three labels in that order.
                CharSequence[] cs = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    cs[i] = options.get(i).label;
                }
                androidx.appcompat.app.g.a_2 dialog = new androidx.appcompat.app.g.a_2(holder.adapter.context,R.style.MyAlertDialogTheme);
                dialog.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                dialog.a.m = true;

                dialog.c(
                        cs,
                        new StreamChoiceDialogListener(
                                this,
                                model,
                                options,
                                1
                        )
                );
                dialog.m();
            } else {
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {

            // A live cast session wins over the player chooser setting; a null or unconnected
            // session falls through to the checks below.
            CastSession castSession = CastSessionManager.getCastSession(holder
                    .adapter.context);
            if (castSession != null && castSession.isConnected()) {
                // This castStream form takes the session as well as the URL of the first option.
                LatestEpisodesAdapter.ViewHolder.castStream(
                        holder,
                        model,
                        castSession,
                        options.get(0).url
                );
            } else if (holder.adapter.apiClient.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(holder.adapter.context);
                // Gravity and full-screen size are set on lp and applied to the window after show.
                WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                android.support.v4.media.b_2.o(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // Each id must exist in dialog_bottom_stream, or findViewById returns null and
                // wiring its listener throws.
                LinearLayout vlc_player = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastPlayer = dialog.findViewById(R.id.webCast);


                // Each row's listener gets this callback, the options, the model and the dialog,
                // plus its own int: 1 for the vlc row, 2 for mxPlayer, 1 for webCast and 6 for
                // easyplexPlayer. DialogActionListener takes the model before the options.
                vlc_player.setOnClickListener(
                        new SwitchingClickListener(
                                this,
                                options,
                                model,
                                dialog,
                                1
                        )
                );
                mxPlayer.setOnClickListener(
                        new RewardDialogClickListener(
                                this,
                                options,
                                model,
                                dialog,
                                2
                        )
                );
                webCastPlayer.setOnClickListener(
                        new PlayerAppClickListener(
                                this,
                                options,
                                model,
                                dialog,
                                1
                        )
                );
                easyplexPlayer.setOnClickListener(
                        new DialogActionListener(
                                this,
                                model,
                                options,
                                dialog,
                                6
                        )
                );



                dialog.show();
                dialog.getWindow().setAttributes(lp);
                // The close button is wired only after the first show, then the dialog is shown
                // and sized once more.
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(
                                new DialogDismissListener(
                                        dialog,
                                        3
                                )
                        );

                dialog.show();
                dialog.getWindow().setAttributes(lp);
            }else {
                // Plays the first option's URL directly, passing 0 as the last argument.
                holder.playEpisode(
                        model,
                        options.get(0).url,
                        0
                );
            }

        }
    }

    @Override
    public void onError() {
        // The callback carries no error detail, so only a generic toast is shown.
        Toast.makeText(holder.adapter.context,"Error",Toast.LENGTH_SHORT).show();
    }
}
