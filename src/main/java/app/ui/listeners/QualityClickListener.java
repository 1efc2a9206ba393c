/*
 * Handles a tap on one quality choice: plays the chosen video of an episode through the owner,
 * then hides the picker dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;

public final class QualityClickListener implements View.OnClickListener {
    public final StreamAdHelper.AdDialogHandler owner;
    public final Episode item;
    public final int position;
    /**
     * index selects an entry in the episode's videos list. position is passed through unchanged as
     * the episode's row.
     */
    public final int index;
    public final Dialog dialog;

    public QualityClickListener(StreamAdHelper.AdDialogHandler owner, Episode item, int position, int index, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamAdHelper.AdDialogHandler handler = owner;
        Episode episode = item;
        int pos = position;
        int idx = index;
        Dialog dlg = dialog;

        // The same index is read twice, once for the link and once for the whole entry. It must be
        // within the videos list, or get throws IndexOutOfBoundsException before the dialog is
        // hidden.
        handler.playEpisode(episode, pos, episode.getVideos().get(idx).getLink(), episode.getVideos().get(idx));
        // hide is called here rather than dismiss.
        dlg.hide();
    }
}
