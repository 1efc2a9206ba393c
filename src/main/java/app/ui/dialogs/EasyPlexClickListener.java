package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import ads.AdSource;

/**
 * The built-in player row of a player sheet. Kind 2 is the series screen's row
 * (StreamChoiceListener): it resumes the episode of the history entry in the app's own player,
 * then hides the sheet.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final Object owner;
    public final History history;
    public final AdSource episodes;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public EasyPlexClickListener(Object owner, History history, AdSource episodes, Media media, Dialog dialog, int kind) {
        this.owner = owner;
        this.history = history;
        this.episodes = episodes;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                SerieDetailsActivity.StreamObserver observer = (SerieDetailsActivity.StreamObserver) owner;
                SerieDetailsActivity.startStream(observer.outer, history, episodes, media);
                dialog.hide();
                break;
            }
        }
    }
}
