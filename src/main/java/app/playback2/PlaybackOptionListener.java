package app.playback2;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import app.listeners.SeasonEpisodesAdapter;
import app.main.AppUtils;

/**
 * The VLC row of the player sheet an episode row of the series screen opens: the picked source
 * of the episode goes to VLC, then the sheet hides.
 */
public final class PlaybackOptionListener implements View.OnClickListener {
    public final SeasonEpisodesAdapter.PreRollAdHandler handler;
    public final Episode episode;
    public final int which;
    public final Dialog dialog;
    public final int kind;

    public PlaybackOptionListener(SeasonEpisodesAdapter.PreRollAdHandler handler, Episode episode, int which, Dialog dialog, int kind) {
        this.handler = handler;
        this.episode = episode;
        this.which = which;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.startVlc(handler.outer.context, episode.getSources().get(which).getLink(), episode, handler.outer.settingsManager);
        dialog.hide();
    }
}
