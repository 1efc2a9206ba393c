package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.listeners2.LatestEpisodesAdapter;
import app.ui.listeners2.StreamSelectionCallback;
import quality.QualityOption;

/**
 * The built-in player row of a latest episode's player sheet: plays the quality tapped before the
 * sheet was built in the app's own player, then hides the sheet.
 */
public final class EpisodeStreamClickListener implements View.OnClickListener {
    public final StreamSelectionCallback callback;
    public final LatestEpisodes episode;
    public final ArrayList qualities;
    /** Index into qualities of the tapped quality. */
    public final int position;
    public final Dialog dialog;

    public EpisodeStreamClickListener(StreamSelectionCallback callback, LatestEpisodes episode, ArrayList qualities, int position, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.qualities = qualities;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.ViewHolder.playEpisode(callback.owner, episode, ((QualityOption) qualities.get(position)).url);
        dialog.hide();
    }
}
