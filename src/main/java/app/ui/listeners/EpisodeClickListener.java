/*
 * Handles a tap on one quality choice in an anime episode dialog. It starts the stream at the
 * chosen quality's URL through AnimeDetailsActivity.startStream and then hides the dialog.
 * Everything the tap needs is captured when the listener is built.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.animes.EpisodeListHolder;
import quality.QualityOption;
import ads.AdSource;

import java.util.ArrayList;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeListHolder holder;
    public final ArrayList qualities;
    /**
     * This indexes qualities and must be below the list size, or the get call throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final History history;
    public final AdSource response;
    public final Media media;
    public final Dialog dialog;

    public EpisodeClickListener(EpisodeListHolder episodeListHolder, ArrayList arrayList, int i, History history, AdSource adSource, Media media, Dialog dialog) {
        this.holder = episodeListHolder;
        this.qualities = arrayList;
        this.position = i;
        this.history = history;
        this.response = adSource;
        this.media = media;
        this.dialog = dialog;
    }

    @Override// android.view.View.OnClickListener
    public final void onClick(View view) {
        // The activity argument for startStream is reached through holder.parent.outer.
        AnimeDetailsActivity.startStream(this.holder.parent.outer, ((QualityOption) this.qualities.get(this.position)).url, this.history, this.response, this.media);
        // hide() keeps the Dialog object alive rather than dismissing it.
        this.dialog.hide();
    }
}
