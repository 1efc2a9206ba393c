/*
 * Dialog button listener with three behaviours selected by action. 0 starts playback on a
 * MovieDetailsActivity with its cast session. 1 starts playback with a chosen StreamSource through
 * a StreamHandlers.CastQueueHolder. Any other value starts an episode download on a
 * DownloadPresenter. host and item are stored as Object and cast in onClick, so their types must
 * match the action.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import app.listeners.DownloadPresenter;
import app.main.AppUtils;
import app.playback2.StreamHandlers;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import app.episodes.Episode;


import streams.StreamSource;

public final class DialogChoiceListener implements View.OnClickListener {
    public final int action;
    public final Object host;

    public final String title;
    public final Object item;
    public final Object source;
    public final Dialog dialog;

    /**
     * Intended for actions 0 and 1. Any other value here falls into the download branch and casts
     * host to DownloadPresenter.
     */
    public DialogChoiceListener(Object host, String title, Media item, StreamSource source, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.title = title;
        this.item = item;
        this.source = source;
        this.dialog = dialog;
    }

    /**
     * Fixes action to 2, so this constructor always yields the download branch.
     */
    public DialogChoiceListener(DownloadPresenter host, Episode item, String title, StreamSource source, Dialog dialog) {
        this.action = 2;
        this.host = host;
        this.item = item;
        this.title = title;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity) host;
                String title = this.title;
                Media item = (Media) this.item;
                Dialog dialog = this.dialog;
                // Passes the activity's castSession with the title and media.
                AppUtils.startPlayback(activity, title, item, activity.castSession);
                dialog.hide();
                break;
            }
            case 1: {
                StreamHandlers.CastQueueHolder queueHolder = (StreamHandlers.CastQueueHolder) host;
                String title = this.title;
                Media item = (Media) this.item;
                StreamSource source = (StreamSource) this.source;
                Dialog dialog = this.dialog;
                // Playback runs on the activity held by the queue holder's handlers.
                AppUtils.startPlaybackWithSource(queueHolder.handlers.activity, title, item, source);
                dialog.hide();
                break;
            }
            default: {
                DownloadPresenter presenter = (DownloadPresenter) host;
                Episode item = (Episode) this.item;
                String title = this.title;
                StreamSource source = (StreamSource) this.source;
                Dialog dialog = this.dialog;
                // The download is handed to the presenter with the episode, title and source.
                presenter.startDownload(item, title, source);
                // This branch dismisses the dialog, while the other two only hide it.
                dialog.dismiss();
            }
        }
    }
}
