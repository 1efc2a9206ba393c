package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import app.main.AppUtils;

/**
 * The MX Player row of the players sheet of an episode row: hands the chosen server's link to MX
 * Player.
 */
public final class SourceOptionListener implements View.OnClickListener {
    public final SeasonEpisodesAdapter.PreRollAdHandler handler;
    public final Episode episode;
    public final int which;
    public final Dialog dialog;
    public final int kind;

    public SourceOptionListener(SeasonEpisodesAdapter.PreRollAdHandler handler, Episode episode, int which, Dialog dialog, int kind) {
        this.handler = handler;
        this.episode = episode;
        this.which = which;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openMxPlayer(handler.outer.context, episode.getSources().get(which).getLink(), episode, handler.outer.settingsManager);
        dialog.hide();
    }
}
