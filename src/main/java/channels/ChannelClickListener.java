package channels;

import android.view.View;

import com.valsavex.ui.streaming.StreamingetailsActivity;

import app.main.AppUtils;

/**
 * Clicks that open a channel's link; the kind picks the screen. Kind 4: the stream button of the
 * live-stream screen, armed by its play button, launches the link it was given with the screen's
 * stream. Other kinds belong to their screens.
 */
public final class ChannelClickListener implements View.OnClickListener {
    public final Object owner;
    public final String url;
    public final String type;
    public final int kind;

    public ChannelClickListener(Object owner, String url, String type, int kind) {
        this.owner = owner;
        this.url = url;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                AppUtils.launchChannel(activity, url, activity.media, activity.settingsHolder);
                break;
            }
            default:
                break;
        }
    }
}
