/*
 * Handles a row tap in the quality picker built by QualitySelectCallback2. The tapped index
 * chooses the quality URL, while the stream source is the one at the position captured at
 * construction. Both are passed to the helper's downloadStream.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import quality.QualityOption;
import app.episodes.Episode;
import streams.StreamSource;

import java.util.ArrayList;
import java.util.List;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback2 callback;
    public final Episode episode;
    public final ArrayList qualities;
    public final List sources;
    public final int position;

    public QualityDialogClickListener(QualitySelectCallback2 host, Episode episode, ArrayList arrayList, List list, int i) {
        this.callback = host;
        this.episode = episode;
        this.qualities = arrayList;
        this.sources = list;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // For example, tapping the second row (i = 1) downloads qualities[1].url from
        // sources[position]. The qualities order must match the order of the dialog rows.
        this.callback.host.downloadStream(this.episode, ((QualityOption) this.qualities.get(i)).url, (StreamSource) this.sources.get(this.position));
    }
}
