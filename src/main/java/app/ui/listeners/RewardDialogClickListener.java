package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.valsavex.ui.streaming.StreamingetailsActivity;

import app.main.AppUtils;
import streams.StreamSource;

/**
 * The Web Video Cast row of the live-stream player sheet (source-list mode): hands the chosen
 * source's link to that app with the stream's title and the source's headers, then hides the sheet.
 */
public final class RewardDialogClickListener implements View.OnClickListener {

    public final StreamingetailsActivity activity;
    public final String url;
    public final StreamSource source;
    public final Dialog dialog;

    public RewardDialogClickListener(StreamingetailsActivity activity, String url, StreamSource source, Dialog dialog) {
        this.activity = activity;
        this.url = url;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openWebCast(activity, url, activity.media, source);
        dialog.hide();
    }
}
