/*
 * Handles a tap on one quality entry. It reads the QualityOption at the stored index and passes
 * its URL, with the history record, ad source and media, to AnimeDetailsActivity.startStream on
 * the screen reached through adapter.parent.outer. It then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import ads.AdSource;
import quality.QualityOption;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.animes.EpisodeListHolder;

import java.util.ArrayList;

public final class AnimeLongClickListener implements View.OnClickListener {
    public final EpisodeListHolder adapter;
    /**
     * Elements are cast to QualityOption on click, so the list must hold only that type and index
     * must be within its bounds, or the click throws.
     */
    public final ArrayList qualities;
    public final int index;
    public final History history;
    public final AdSource source;
    public final Media media;
    public final Dialog dialog;

    public AnimeLongClickListener(EpisodeListHolder adapter, ArrayList qualities, int index, History history, AdSource source, Media media, Dialog dialog) {
        this.adapter = adapter;
        this.qualities = qualities;
        this.index = index;
        this.history = history;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeListHolder adapter = this.adapter;
        ArrayList qualities = this.qualities;
        int index = this.index;
        History history = this.history;
        AdSource source = this.source;
        Media media = this.media;
        Dialog dialog = this.dialog;

        AnimeDetailsActivity.startStream(adapter.parent.outer, ((QualityOption) qualities.get(index)).url, history, source, media);

        // hide() leaves the dialog attached rather than dismissing it, so the same instance can be
        // shown again.
        dialog.hide();
    }
}
