/*
 * Reacts to a choice in a list dialog of stream qualities, depending on the player-choice setting.
 * It either starts the stream at once or offers a bottom sheet of player buttons. The index the
 * dialog reports selects the entry in the stored list, and that same list and index go to each
 * player button's listener, so every player receives the same pick.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.animes.EpisodeListHolder;

import java.util.ArrayList;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final EpisodeListHolder owner;
    public final ArrayList list;
    public final History history;
    public final ads.AdSource source;
    public final Media media;

    public DialogChoiceListener(EpisodeListHolder owner, ArrayList list, History history, ads.AdSource source, Media media) {
        this.owner = owner;
        this.list = list;
        this.history = history;
        this.source = source;
        this.media = media;
    }

    /**
     * i is the position tapped in the list dialog; picking the third entry gives 2, which becomes
     * list.get(2) or the index passed on.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final EpisodeListHolder owner = this.owner;
        final ArrayList list = this.list;
        final History item = this.history;
        final ads.AdSource source = this.source;
        final Media media = this.media;

        // Player choice 1 asks which player to use; any other value streams straight away with the
        // chosen quality's URL.
        if (owner.parent.outer.settingsManager.getSettings().getPlayerChoice() == 1) {
            final Dialog dialog = new Dialog(owner.parent.outer);
            final WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));

            android.support.v4.media.b_2.o(dialog, lp);
            // The sheet sits at the bottom and fills the window.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            final View vlcButton = dialog.findViewById(R.id.vlc);
            final View mxPlayerButton = dialog.findViewById(R.id.mxPlayer);
            final View easyPlexButton = dialog.findViewById(R.id.easyplexPlayer);
            final View webCastButton = dialog.findViewById(R.id.webCast);

            // The web-cast view is cast to LinearLayout, so the layout must define that id as a
            // LinearLayout.
            final LinearLayout view = (LinearLayout) webCastButton;

            view.setOnClickListener(new WebCastClickListener(owner, list, i, item, 0));
            vlcButton.setOnClickListener(new app.ui.listeners2.VlcClickListener(owner, list, i, item, dialog, 0));
            mxPlayerButton.setOnClickListener(new OptionClickListener(owner, list, i, item, dialog, 0));
            // Only the built-in player listener also receives the ad source and media; the other
            // three buttons do not.
            easyPlexButton.setOnClickListener(new EpisodePlayerListener(owner, list, i, item, source, media, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(lp);

            // The close button is wired only after the first show.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else {
            // The list entry must be a QualityOption. Its url goes to the activity's stream start
            // together with the history, ad source and media.
            AnimeDetailsActivity.startStream(owner.parent.outer, ((quality.QualityOption) list.get(i)).url, item, source, media);
        }
    }
}
