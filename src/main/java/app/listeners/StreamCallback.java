/*
 * Takes the qualities the resolver found for one source of an episode and starts playback through
 * the presenter. With the chooser flag set, the qualities' labels fill a dialog and the tapped
 * row's url plays; without it, the first quality plays at once. Either way the source handed on is
 * sources.get(which), so which must be a valid index into sources.
 */
package app.listeners;

import android.widget.Toast;

import com.valsavex.R;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import player.AdPlayer;
import quality.QualityOption;
import streams.StreamSource;

/**
 * Receives the qualities the resolver found for the chosen source of an episode: the user picks
 * one, or the first one is played at once.
 */
public final class StreamCallback implements AdPlayer.LoadCallback {
    public final DownloadPresenter presenter;
    public final Episode episode;
    public final List<StreamSource> sources;
    public final int which;

    public StreamCallback(DownloadPresenter presenter, Episode episode, List<StreamSource> sources, int which) {
        this.presenter = presenter;
        this.episode = episode;
        this.sources = sources;
        this.which = which;
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> qualities, boolean chooser) {
        // A null or empty list ends here after a short toast, which keeps the later get(0) and
        // dialog indexing from failing.
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(presenter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        if (chooser) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(presenter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(presenter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // qualities.get(i) uses the tapped row's position, which matches the label built from
            // the same index above.
            builder.setItems(labels, (dialog, i) -> presenter.playSource(episode, qualities.get(i).url, sources.get(which)));
            builder.show();
        } else {
            presenter.playSource(episode, qualities.get(0).url, sources.get(which));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
