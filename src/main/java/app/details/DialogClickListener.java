/*
 * Dialog button listener with three behaviours selected by action. 0 starts a download for a
 * MovieDetailsActivity. 1 starts playback through a StreamHandlers.CastQueueHolder. The download
 * branch plays the first quality option through MediaBinder.StreamPlayerHandler. extra and source
 * hold different types per action, so host and the stored values must match the chosen action or
 * the casts in onClick fail.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import app.playback2.StreamHandlers;
import app.stream.dialogs.MediaClickHolder;
import app.stream.dialogs.MediaBinder;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import streams.StreamSource;

import quality.QualityOption;

import java.util.ArrayList;

import app.main.AppUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object host;

    public final Object extra;
    public final Media media;
    public final Object source;
    public final Dialog dialog;

    /**
     * Intended for actions 0 and 1. In these branches the String item goes into extra, and the
     * StreamSource is stored but never read by onClick.
     */
    public DialogClickListener(Object host, String item, Media media, StreamSource source, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.extra = item;
        this.media = media;
        this.source = source;
        this.dialog = dialog;
    }

    /**
     * Fixes action to 2. extra holds the History and source holds the quality list.
     */
    public DialogClickListener(MediaClickHolder host, Media media, History history, ArrayList<QualityOption> options, Dialog dialog) {
        this.action = 2;
        this.host = host;
        this.media = media;
        this.extra = history;
        this.source = options;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity) host;
                String item = (String) extra;
                Media media = this.media;
                Dialog dialog = this.dialog;
                // Uses the activity's session for the download call.
                AppUtils.startDownload(activity, item, media, activity.session);
                dialog.hide();
                break;
            }
            case 1: {
                StreamHandlers.CastQueueHolder queueHolder = (StreamHandlers.CastQueueHolder) host;
                String item = (String) this.extra;
                Media media = this.media;
                Dialog dialog = this.dialog;
                StreamHandlers handlers = queueHolder.handlers;
                // Both the activity and the session are read from the holder's StreamHandlers.
                AppUtils.startPlayback(handlers.activity, item, media, handlers.session);
                dialog.hide();
                break;
            }
            default: {
                MediaClickHolder clickHolder = (MediaClickHolder) host;
                Media media = this.media;
                History history = (History) extra;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) this.source;
                Dialog dialog = this.dialog;
                // Always plays at index 0 with the first option's url. An empty options list
                // throws IndexOutOfBoundsException.
                MediaBinder.StreamPlayerHandler.play(clickHolder.clicker.outer, media, 0, history, options.get(0).url);
                dialog.hide();
            }
        }
    }
}
