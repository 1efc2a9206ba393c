/*
 * Receives the qualities loaded for one episode video and turns them into playback. When the
 * callback's flag is true, it shows a picker of the quality labels. Otherwise it checks for a
 * connected cast session and then either casts, opens a bottom sheet of player buttons, or starts
 * the built-in player. The owner supplies the context and settings, and the episode and index
 * given at construction identify the video.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;

import java.util.ArrayList;

import quality.QualityOption;
import player.AdPlayer;

public final class QualitySelectListener implements AdPlayer.LoadCallback {
    public final StreamAdHelper.AdDialogHandler owner;
    public final app.episodes.Episode source;
    /**
     * Position of the video within the episode's video list; the built-in player path uses it to
     * pick the stream source.
     */
    public final int index;

    public QualitySelectListener(StreamAdHelper.AdDialogHandler owner, app.episodes.Episode source, int index) {
        this.owner = owner;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onLoaded(ArrayList<QualityOption> qualities, boolean active) {
        if (active) {
            // A null list shows a short toast instead of the picker. The built-in player path
            // checks for a null or empty list as well.
            if (qualities != null) {
                // Labels are copied in list order, so position i in the picker matches
                // qualities.get(i).
                final CharSequence[] options = new CharSequence[qualities.size()];

                for (int i = 0; i < qualities.size(); i++) {
                    options[i] = qualities.get(i).label;
                }

                final androidx.appcompat.app.g.a_2 builder = new androidx.appcompat.app.g.a_2(owner.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.outer.context.getString(R.string.select_qualities));

                builder.a.m = true;

                // The item listener gets the same list and index, so a picked position can be
                // mapped back to its quality.
                builder.c(options, new StreamSourceDialogListener(this, source, qualities, index, 0));
                builder.m();
            } else {
                Toast.makeText(owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A session that exists and is connected sends the stream to cast instead of to any
            // local player.
            final CastSession session = cast.CastSessionManager.getSession(owner.outer.context);

            if (session == null || !session.isConnected()) {
                // With player choice 1 the sheet opens even for a null or empty list, which is
                // passed on to each button's listener.
                if (owner.outer.settingsManager.getSettings().getPlayerChoice() == 1) {
                    final Dialog dialog = new Dialog(owner.outer.context);
                    final WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));

                    android.support.v4.media.b_2.o(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    final View vlcButton = dialog.findViewById(R.id.vlc);
                    final View mxPlayerButton = dialog.findViewById(R.id.mxPlayer);
                    final View easyPlexButton = dialog.findViewById(R.id.easyplexPlayer);
                    final View webCastButton = dialog.findViewById(R.id.webCast);

                    vlcButton.setOnClickListener(new ConfirmClickListener(this, qualities, source, dialog, 2));
                    mxPlayerButton.setOnClickListener(new DialogChoiceClickListener(this, qualities, source, dialog, 0));
                    webCastButton.setOnClickListener(new RewardedAdClickListener2(this, qualities, source, dialog, 0));
                    // The built-in player button also gets the video index, which the other three
                    // listeners do not.
                    easyPlexButton.setOnClickListener(new OptionClickListener(this, source, index, qualities, dialog, 1));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);

                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else if (qualities == null || qualities.isEmpty()) {
                    // Reached when the player choice is not 1 and there is nothing to play.
                    Toast.makeText(owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
                } else {
                    // The first quality starts the built-in player.
                    owner.playEpisode(source, index, qualities.get(0).url, (streams.StreamSource) source.getVideos().get(index));
                }
            } else {
                // Casting reads the first quality, like the built-in player.
                owner.castEpisode(source, session, qualities.get(0).url);
            }
        }
    }

    @Override
    public final void onError() {
        // A load failure only shows a short toast; nothing is retried.
        Toast.makeText(owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
