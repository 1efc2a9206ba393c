/*
 * A load callback that turns a resolved list of QualityOptions into playback. When several
 * qualities are available, it opens a cancelable picker and leaves the tap to
 * QualityChoiceListener. Otherwise it plays the first option at once through
 * StreamAdHelper.playStream, using the source at the captured position.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.valsavex.R;
import quality.QualityOption;
import player.AdPlayer;
import app.episodes.Episode;
import streams.StreamSource;

import java.util.ArrayList;
import java.util.List;

public final class QualitySelectCallback implements AdPlayer.LoadCallback {
    public final StreamAdHelper helper;
    public final Episode episode;
    /**
     * This is indexed with position, which must be in range when onLoaded runs.
     */
    public final List sources;
    public final int position;

    public QualitySelectCallback(StreamAdHelper streamAdHelper, Episode episode, List list, int i) {
        this.helper = streamAdHelper;
        this.episode = episode;
        this.sources = list;
        this.position = i;
    }

    @Override // player.AdPlayer.LoadCallback
    public final void onError() {
        // A load failure only shows a generic toast; nothing retries.
        Toast.makeText(this.helper.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override // player.AdPlayer.LoadCallback
    public final void onLoaded(ArrayList arrayList, boolean multipleQualities) {
        StreamAdHelper streamAdHelper = this.helper;
        Episode episode = this.episode;
        List list = this.sources;
        int i = this.position;
        if (multipleQualities) {
            // When multiple qualities are reported but the list is null, a "NULL" toast is shown
            // and nothing plays.
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    // Labels are copied in list order, so a dialog row index is also the index
                    // into arrayList.
                    charSequenceArr[i2] = ((QualityOption) arrayList.get(i2)).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(streamAdHelper.context, R.style.MyAlertDialogTheme);
                builder.setTitle(streamAdHelper.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                QualityChoiceListener qs = new QualityChoiceListener(this, episode, arrayList, list, i, 0);
                builder.setItems(charSequenceArr, qs);
                builder.show();
                return;
            }
            Toast.makeText(streamAdHelper.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // In the single-quality path the list must be non-empty, or get(0) throws.
        String str = ((QualityOption) arrayList.get(0)).url;
        streamAdHelper.playStream(episode, str, (StreamSource) list.get(i));
    }
}
