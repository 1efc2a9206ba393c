/*
 * Passes the qualities found for a latest episode to EpisodeQualityClickListener, which handles
 * the chosen one. With no qualities it toasts and stops. Without a chooser it calls the listener
 * directly as if row 0 had been picked. Otherwise it shows a dialog of labels whose row taps reach
 * the same listener.
 */
package app.listeners;

import android.widget.Toast;

import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import player.AdPlayer;
import quality.QualityOption;

/**
 * Receives the qualities the resolver found for a latest episode on the episode screen: the user
 * picks one (EpisodeQualityClickListener), or the first one goes on at once.
 */
public final class EpisodeQualitiesCallback implements AdPlayer.LoadCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeQualitiesCallback(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> qualities, boolean chooser) {
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // One listener serves both paths, so a picked quality and the automatic first quality go
        // through the same code, keyed by the index into qualities.
        EpisodeQualityClickListener listener = new EpisodeQualityClickListener(this, qualities, episode);
        if (!chooser) {
            // Passes null as the dialog, since no dialog is shown on this path.
            listener.onClick(null, 0);
            return;
        }
        // Row i of the dialog is qualities.get(i), since the labels are filled in list order.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
        builder.setTitle(activity.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, listener);
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
