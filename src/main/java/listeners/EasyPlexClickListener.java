package listeners;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.streaming.StreamingetailsActivity;

/**
 * The built-in player row of the live-stream player sheet (single-link mode): plays the stream's
 * link in the app's player from the resume position, then hides the sheet.
 */
public final class EasyPlexClickListener implements View.OnClickListener {

    public final StreamingetailsActivity activity;
    public final Media media;
    public final String url;
    public final int resumePosition;
    public final Dialog dialog;

    public EasyPlexClickListener(StreamingetailsActivity activity, Media media, String url, int resumePosition, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.url = url;
        this.resumePosition = resumePosition;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.playDirect(media, url, resumePosition);
        dialog.hide();
    }
}
