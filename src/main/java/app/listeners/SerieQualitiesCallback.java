/*
 * Turns the resolver's quality list for the history's episode into a playback step. A null or
 * empty list shows a short toast and stops. A false chooser flag passes index 0 straight to
 * SerieSourceClickListener. A true flag builds a cancelable dialog of the quality labels, and the
 * same listener handles the tap. Dialogs and toasts use the stream observer's outer activity as
 * their context.
 */
package app.listeners;

import android.widget.Toast;

import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import ads.AdSource;
import player.AdPlayer;
import quality.QualityOption;

/**
 * Receives the qualities the resolver found for the history's episode on the series screen: the
 * user picks one (SerieSourceClickListener), or the first one goes on at once.
 */
public final class SerieQualitiesCallback implements AdPlayer.LoadCallback {
    public final SerieDetailsActivity.StreamObserver handler;
    public final AdSource item;
    public final History history;
    public final Media media;

    public SerieQualitiesCallback(SerieDetailsActivity.StreamObserver handler, AdSource item, History history, Media media) {
        this.handler = handler;
        this.item = item;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> qualities, boolean chooser) {
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(handler.outer, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // One listener serves both paths, so the automatic pick and a dialog tap run the same code
        // with an index into qualities.
        SerieSourceClickListener listener = new SerieSourceClickListener(this, item, qualities, history, media);
        if (!chooser) {
            // Passing a null dialog with index 0 picks the first quality without showing anything.
            listener.onClick(null, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(handler.outer, R.style.MyAlertDialogTheme);
        builder.setTitle(handler.outer.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, listener);
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(handler.outer, "Error", Toast.LENGTH_SHORT).show();
    }
}
