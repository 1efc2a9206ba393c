package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.animes.EpisodeListHolder;

import java.util.ArrayList;

import ads.AdSource;
import quality.QualityOption;

/**
 * The built-in player row of the anime player sheet: starts the chosen quality in the app's own
 * player, then hides the sheet.
 */
public final class EpisodePlayerListener implements View.OnClickListener {
    public final EpisodeListHolder owner;
    public final ArrayList list;
    /** Index into list of the quality tapped before the sheet was built. */
    public final int position;
    public final History history;
    public final AdSource source;
    public final Media media;
    public final Dialog dialog;

    public EpisodePlayerListener(EpisodeListHolder owner, ArrayList list, int position, History history, AdSource source, Media media, Dialog dialog) {
        this.owner = owner;
        this.list = list;
        this.position = position;
        this.history = history;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity.startStream(owner.parent.outer, ((QualityOption) list.get(position)).url, history, source, media);
        // Playback is started first, then the sheet is hidden.
        dialog.hide();
    }
}
