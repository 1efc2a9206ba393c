package app.listeners;

import android.widget.Toast;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;

import java.util.ArrayList;

import app.episodes.Episode;
import player.AdPlayer;
import quality.QualityOption;

/**
 * Receives the qualities the resolver found for the chosen server of an episode row on the
 * series screen: a connected Cast device gets the first one; otherwise the user picks one
 * (SelectStreamClickListener: Cast, the player-type sheet or the built-in player), or the first
 * one plays at once.
 */
public final class SourceLoadCallback implements AdPlayer.LoadCallback {
    public final SeasonEpisodesAdapter.PreRollAdHandler handler;
    public final Episode episode;
    public final int which;
    public final CastSession session;

    public SourceLoadCallback(SeasonEpisodesAdapter.PreRollAdHandler handler, Episode episode, int which, CastSession session) {
        this.handler = handler;
        this.episode = episode;
        this.which = which;
        this.session = session;
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> qualities, boolean chooser) {
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(handler.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        if (session != null && session.isConnected()) {
            handler.castSource(episode, session, qualities.get(0).url);
        } else if (chooser) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(handler.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(handler.outer.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new app.details.SelectStreamClickListener(this, episode, qualities, which));
            builder.show();
        } else {
            handler.playSource(episode, which, qualities.get(0).url, episode.getSources().get(which));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(handler.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
