/*
 * Takes the list of qualities a load produced for the history's episode and either passes the
 * first one straight to a DialogChoiceListener or shows a dialog of every quality's label so the
 * user picks one. The history, source and media are kept only to hand on to that listener.
 * parent.outer is the context for the toasts and the dialog. A null or empty list, and onError,
 * each end in a short toast.
 */
package com.valsavex.ui.animes;

import android.widget.Toast;

import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;

import ads.AdSource;
import app.ui.listeners.DialogChoiceListener;
import player.AdPlayer;
import quality.QualityOption;

/**
 * Receives the qualities the resolver found for the history's episode on the anime screen: the
 * user picks one (DialogChoiceListener), or the first one goes on at once.
 */
public final class EpisodeListHolder implements AdPlayer.LoadCallback {
    public final AnimeDetailsActivity.StreamObserver parent;
    public final History history;
    public final AdSource source;
    public final Media media;

    public EpisodeListHolder(AnimeDetailsActivity.StreamObserver parent, History history, AdSource source, Media media) {
        this.parent = parent;
        this.history = history;
        this.source = source;
        this.media = media;
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> qualities, boolean chooser) {
        // With nothing to choose from, only a toast shows and the listener is never built.
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(parent.outer, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // The same listener serves both paths, so a tapped item and the automatic pick resolve an
        // index into this qualities list in the same way.
        DialogChoiceListener listener = new DialogChoiceListener(this, qualities, history, source, media);
        if (!chooser) {
            // Calling onClick directly with no dialog and index 0 acts as if the user had tapped
            // the first quality.
            listener.onClick(null, 0);
            return;
        }
        // Labels keep the list's order, so the index the dialog reports is the index into
        // qualities.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(parent.outer, R.style.MyAlertDialogTheme);
        builder.setTitle(parent.outer.getString(R.string.select_qualities));
        // Dismissing the dialog without a choice never calls the listener, so nothing is picked.
        builder.setCancelable(true);
        builder.setItems(labels, listener);
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(parent.outer, "Error", Toast.LENGTH_SHORT).show();
    }
}
