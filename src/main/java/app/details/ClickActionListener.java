/*
 * One click listener class serves two dialog buttons, and action chooses the branch. With 0 it
 * plays a stream on a MovieDetailsActivity. With any other value it plays the first quality option
 * through MediaBinder.StreamPlayerHandler. The types of host, extra and extra2 depend on action,
 * so the caller must pass matching objects or onClick throws ClassCastException. Both branches
 * hide the dialog after starting playback.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import app.stream.dialogs.MediaBinder;
import app.stream.dialogs.SourceResultCallback;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import streams.StreamSource;

import quality.QualityOption;

import java.util.ArrayList;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Object host;

    public final Media media;
    public final int index;
    public final Object extra;
    public final Object extra2;
    public final Dialog dialog;

    public ClickActionListener(Object host, Media media, int index, Object extra, Object extra2, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.media = media;
        this.index = index;
        this.extra = extra;
        this.extra2 = extra2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // In this branch host is the activity, extra is the stream URL and extra2 is the
            // StreamSource.
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity) host;
                Media item = media;
                int index = this.index;
                String url = (String) extra;
                StreamSource source = (StreamSource) extra2;
                Dialog dialog = this.dialog;
                int i = MovieDetailsActivity.REQUEST_CODE;
                activity.playStream(item, index, url, source);
                dialog.hide();
                break;
            }
            // In this branch host is a SourceResultCallback, extra is a History and extra2 is a
            // list of QualityOption. Only element 0's url is played, so an empty list throws
            // IndexOutOfBoundsException.
            default: {
                SourceResultCallback callback = (SourceResultCallback) host;
                Media item = media;
                int index = this.index;
                History history = (History) extra;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) extra2;
                Dialog dialog = this.dialog;
                // Playback goes to the callback owner's outer object, not to the callback itself.
                MediaBinder.StreamPlayerHandler.play(callback.owner.outer, item, index, history, options.get(0).url);
                dialog.hide();
                break;
            }
        }
    }
}
