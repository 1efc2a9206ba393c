/*
 * Click handler for the in-app player row of a chooser dialog. It starts the stream through
 * SerieDetailsActivity.startStream with the quality picked earlier, then hides the dialog. All
 * inputs are captured at construction, so the quality used is the one tapped in the earlier list,
 * not anything chosen in this dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import app.listeners.SerieQualitiesCallback;

import java.util.ArrayList;

import quality.QualityOption;
import ads.AdSource;

/**
 * Starts the chosen quality in the app's own player and hides the player dialog.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
    public final SerieQualitiesCallback host;
    public final ArrayList list;
    /**
     * The index tapped in the quality list; it must still be valid in list when the row is
     * clicked.
     */
    public final int position;
    public final History history;
    public final AdSource item;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        SerieQualitiesCallback owner = this.host;
        ArrayList qualities = this.list;
        int i2 = this.position;
        History history = this.history;
        AdSource source = this.item;
        Media media = this.media;
        Dialog dialog = this.dialog;
        SerieDetailsActivity.startStream(owner.handler.outer, ((QualityOption) qualities.get(i2)).url, history, source, media);
        // Hiding happens only after the stream start call returns; hide keeps the dialog object
        // alive instead of dismissing it.
        dialog.hide();
    }

    public PlayerOptionClickListener(SerieQualitiesCallback owner, ArrayList qualities, int i2, History history, AdSource source, Media media, Dialog dialog) {
        this.host = owner;
        this.list = qualities;
        this.position = i2;
        this.history = history;
        this.item = source;
        this.media = media;
        this.dialog = dialog;
    }
}
