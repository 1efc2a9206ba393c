/*
 * Plays one server of an episode from the players sheet in the built-in player, then hides the
 * sheet's dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import streams.StreamSource;

/**
 * The built-in player row of the players sheet of an episode row: plays the chosen server's link.
 */
public final class SourcePlayerClickListener implements View.OnClickListener {
    public final SeasonEpisodesAdapter.PreRollAdHandler handler;
    public final Episode episode;
    public final int position;
    public final int which;
    public final Dialog dialog;

    public SourcePlayerClickListener(SeasonEpisodesAdapter.PreRollAdHandler handler, Episode episode, int position, int which, Dialog dialog) {
        this.handler = handler;
        this.episode = episode;
        this.position = position;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // which indexes the episode's sources in the order the server dialog lists them; that
        // source's link and the source itself go on together with the row position.
        StreamSource source = episode.getSources().get(which);
        handler.playSource(episode, position, source.getLink(), source);
        // hide keeps the dialog object instead of dismissing it.
        dialog.hide();
    }
}
