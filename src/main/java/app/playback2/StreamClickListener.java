package app.playback2;

import android.app.Dialog;
import android.view.View;

import com.valsavex.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import ads.AdSource;
import app.episodes.Episode;
import app.main.AppUtils;
import quality.QualityOption;
import streams.StreamSource;

/**
 * VLC rows of the player sheets; the kind picks the sheet. Kind 3: the history rows' sheet hands
 * the first quality to VLC with the source's first episode. Otherwise (the live-stream player
 * sheet, source-list mode): hands the chosen source's link to VLC with the stream's title and the
 * source's headers. The sheet is hidden after.
 */
public final class StreamClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object url;
    public final Object source;
    public final Dialog dialog;
    public final int kind;

    public StreamClickListener(StreamingetailsActivity activity, String url, StreamSource source, Dialog dialog) {
        this(activity, url, source, dialog, 0);
    }

    public StreamClickListener(Object owner, Object url, Object source, Dialog dialog, int kind) {
        this.owner = owner;
        this.url = url;
        this.source = source;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                app.stream.dialogs.AltStreamOptionsCallback callback = (app.stream.dialogs.AltStreamOptionsCallback) owner;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) url;
                AppUtils.startVlc(callback.owner.outer.outer.context, qualities.get(0).url,
                        (Episode) ((AdSource) source).getEpisodes().get(0), callback.owner.outer.outer.settingsManager);
                break;
            }
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                AppUtils.launchChannel(activity, (String) url, activity.media, source);
                break;
            }
        }
        dialog.hide();
    }
}
