/*
 * Handles a pick from a list of stream qualities, where which is the index of the chosen entry in
 * links. With the player chooser setting at 1 it opens a full-screen dialog built from
 * dialog_bottom_stream. Each of the dialog's four player rows gets a listener carrying the
 * QualitySelectListener, links, which, the episode and that dialog, and the dialog also gets a
 * close button. With any other setting it casts the chosen QualityOption's URL straight away.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.appnext.core.webview.b_2;
import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.listeners.DismissClickListener3;
import app.ui.listeners.MxPlayerClickListener;
import app.ui.listeners.OptionClickListener;
import quality.QualityOption;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    final QualitySelectListener holder;
    final ArrayList links;
    final LatestEpisodes episodes;

    public StreamChoiceListener(QualitySelectListener qualitySelectListener, ArrayList links, LatestEpisodes latestEpisodes) {
        this.holder = qualitySelectListener;
        this.links = links;
        this.episodes = latestEpisodes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (holder.host.outer.apiClient.getSettings().getPlayerChooser() == 1) {
            Dialog dialog2 = new Dialog(holder
                    .host
                    .outer
                    .context);
            // Gravity and size are changed on lp below and reach the window only through
            // setAttributes.
            WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0,
                    b_2.a(dialog2, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(dialog2, lp);
            lp.gravity = Gravity.BOTTOM;
            // Full width and full height, so the dialog fills the screen while anchored to the
            // bottom.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            // These ids must exist in the dialog's layout; a missing one returns null and the
            // setOnClickListener call on it throws.
            LinearLayout vlc_player = dialog2.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastPlayer = dialog2.findViewById(R.id.webCast);
            // Rows are paired with listeners by the code, not by their ids' names: the webCast row
            // is handled by MxPlayerClickListener with 2, and the vlc and mxPlayer rows by their
            // own classes with 0.
            vlc_player.setOnClickListener(
                    new VlcListClickListener(
                            holder,
                            links,
                            which,
                            episodes,
                            dialog2,
                            0
                    )
            );
            mxPlayer.setOnClickListener(
                    new MxListClickListener(
                            holder,
                            links,
                            which,
                            episodes,
                            dialog2,
                            0
                    )
            );
            webCastPlayer.setOnClickListener(
                    new MxPlayerClickListener(holder,
                            links,
                            which,
                            episodes,
                            dialog2,
                            2
                    )
            );
            easyplexPlayer.setOnClickListener(
                    new OptionClickListener(
                            holder,
                            episodes,
                            links,
                            which,
                            dialog2
                    )
            );

            dialog2.show();
            dialog2.getWindow().setAttributes(lp);
            dialog2.findViewById(R.id.bt_close)
                    .setOnClickListener(
                            new DismissClickListener3(
                                    dialog2,
                                    9
                            )
                    );

            dialog2.show();
            dialog2.getWindow().setAttributes(lp);
        } else {
            // No dialog here: which must be a valid index into links and its entry a
            // QualityOption, or the cast throws.
            LatestEpisodesAdapter.ViewHolder.castStream(
                    holder.host,
                    episodes,
                    ((QualityOption) links.get(which)).url
            );
        }
    }
}
