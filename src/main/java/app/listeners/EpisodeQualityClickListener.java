/*
 * Reacts to a tap in an episode quality list. When the settings' external player value is exactly
 * 1, it builds a full-size bottom dialog and gives each of its four rows a listener that carries
 * the owner, the quality list, the tapped index, the episodes and the dialog. Otherwise it passes
 * the chosen quality's url straight to the owning activity's startPlayback. All three fields are
 * set once in the constructor and read on every tap.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;
import app.ui.listeners.CloseDialogListener;
import app.ui.listeners.OptionClickListener;
import app.ui.listeners2.VlcClickListener;

/**
 * Handles the pick in an episode quality list: offers external players or starts playback.
 */
public final class EpisodeQualityClickListener implements DialogInterface.OnClickListener {
    /**
     * Its activity supplies the settings, the dialog context and startPlayback.
     */
    public final EpisodeQualitiesCallback fragment;
    /**
     * Holds QualityOption items in the order the list shows them, so the tapped index selects one
     * directly.
     */
    public final ArrayList qualities;
    public final LatestEpisodes episodes;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EpisodeQualitiesCallback owner = this.fragment;
        ArrayList list = this.qualities;
        LatestEpisodes episodes = this.episodes;
        // Only the value 1 opens the chooser; any other value plays the tapped quality at once.
        if (owner.activity.settingsManager.getSettings().getExternalPlayer() == 1) {
            // Bottom dialog to choose the external player
            Dialog dialog = new Dialog(owner.activity);
            android.view.WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog window is anchored to the
            // bottom and stretched to the full screen size.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlex = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout cast = dialog.findViewById(R.id.webCast);

            // Every row listener gets the same list and tapped index, so whichever row is pressed
            // acts on the quality chosen in the list.
            vlc.setOnClickListener(new VlcClickListener(owner, list, which, episodes, dialog, 5));

            mx.setOnClickListener(new app.ui.listeners.MxPlayerClickListener(owner, list, which, episodes, dialog, 9));

            cast.setOnClickListener(new OptionClickListener(owner, list, which, episodes, dialog, 9));

            easyPlex.setOnClickListener(new app.ui.listeners2.ChoiceClickListener(owner, episodes, list, which, dialog, 7));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 11));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // The index is not range-checked here: which must point into list, or get throws
            // IndexOutOfBoundsException.
            owner.activity.startPlayback(episodes, ((QualityOption) list.get(which)).url);
        }
    }

    public EpisodeQualityClickListener(EpisodeQualitiesCallback owner, ArrayList qualities, LatestEpisodes latestEpisodes) {
        this.fragment = owner;
        this.qualities = qualities;
        this.episodes = latestEpisodes;
    }
}
