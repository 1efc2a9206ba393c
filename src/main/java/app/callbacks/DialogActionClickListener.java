package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.model.episode.LatestEpisodes;

import app.ui.listeners2.EpisodeSourceClickListener;
import app.ui.listeners2.LatestEpisodesAdapter;

/**
 * A row of a player sheet; kind picks the row. Kind 1 is the built-in player row of a latest
 * episode's sheet (EpisodeSourceClickListener): the episode's link plays in the app's player, then
 * the sheet hides.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public DialogActionClickListener(Object owner, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                EpisodeSourceClickListener listener = (EpisodeSourceClickListener) owner;
                LatestEpisodes episode = (LatestEpisodes) item;
                LatestEpisodesAdapter.ViewHolder.playEpisode(listener.holder, episode, episode.getLink());
                dialog.hide();
                break;
            }
        }
    }
}
