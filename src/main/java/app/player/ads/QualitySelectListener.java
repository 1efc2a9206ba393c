package app.player.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.episodes.Episode;
import quality.QualityOption;

/**
 * The quality the user picks from the resolved qualities of an episode's stream source: the
 * episode plays that quality's link, from the chosen source.
 */
public final class QualitySelectListener implements DialogInterface.OnClickListener {
    public final QualityChooserCallback callback;
    public final Episode item;
    public final ArrayList<QualityOption> qualities;
    public final int position;
    public final int index;

    public QualitySelectListener(QualityChooserCallback callback, Episode item, ArrayList<QualityOption> qualities, int position, int index) {
        this.callback = callback;
        this.item = item;
        this.qualities = qualities;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.callback.listener.startPlayback(this.item, this.qualities.get(which).url, this.position, this.item.getStreamSources().get(this.index));
    }
}
