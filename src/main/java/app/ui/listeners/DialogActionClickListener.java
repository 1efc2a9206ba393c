/*
 * Starts playback of one episode from a dialog button, then hides that dialog. The handler,
 * episode, list position and dialog are all fixed when the listener is built.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import streams.StreamSource;

public final class DialogActionClickListener implements View.OnClickListener {
    public final StreamAdHelper.AdDialogHandler presenter;
    public final Episode item;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        {
            StreamAdHelper.AdDialogHandler handler = presenter;
            Episode episode = item;
            int index = position;
            Dialog shown = dialog;
            {
                // Uses the episode's first source as both the URL and the source argument. An
                // empty source list throws IndexOutOfBoundsException before the dialog is hidden.
                handler.playEpisode(episode, index, ((StreamSource) episode.getSources().get(0)).getUrl(), (StreamSource) episode.getSources().get(0));
                shown.hide();
            }
        }
    }

    public DialogActionClickListener(StreamAdHelper.AdDialogHandler presenter, Episode item, int position, Dialog dialog) {
        this.presenter = presenter;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }
}
