/*
 * The download counterpart of QualitySelectCallback, with the same quality handling. The chosen
 * URL goes to StreamAdHelper.downloadStream instead of playStream. A single quality downloads at
 * once; several open a cancelable picker whose taps QualityDialogClickListener turns into a
 * download.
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

public final class QualitySelectCallback2 implements AdPlayer.LoadCallback {
    /**
     * QualityDialogClickListener reads this field back to reach downloadStream.
     */
    public final StreamAdHelper host;
    public final Episode episode;
    public final List sources;
    public final int position;

    public QualitySelectCallback2(StreamAdHelper host, Episode episode, List list, int i) {
        this.host = host;
        this.episode = episode;
        this.sources = list;
        this.position = i;
    }

    @Override
    public final void onError() {
        Toast.makeText(host.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLoaded(ArrayList arrayList, boolean multipleQualities) {
        if (multipleQualities) {
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    // Row order follows list order, which QualityDialogClickListener relies on
                    // when it maps the tapped index back.
                    charSequenceArr[i] = ((QualityOption) arrayList.get(i)).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(host.context, R.style.MyAlertDialogTheme);
                builder.setTitle(host.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                QualityDialogClickListener qs = new QualityDialogClickListener(this, this.episode, arrayList, this.sources, this.position);
                builder.setItems(charSequenceArr, qs);
                builder.show();
                return;
            }
            // When multiple qualities are reported but the list is null, only a "NULL" toast is
            // shown.
            Toast.makeText(host.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // The list must hold at least one option here, or get(0) throws.
        String str = ((QualityOption) arrayList.get(0)).url;
        host.downloadStream(this.episode, str, (StreamSource) this.sources.get(this.position));
    }
}
