package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.streaming.StreamingetailsActivity;

/**
 * Clicks on a title's action buttons; the kind picks the screen. Kind 11: the share button of the
 * live-stream screen sends the stream's title with the app's title and install link as plain
 * text. Other kinds belong to their screens.
 */
public final class MediaActionListener implements View.OnClickListener {
    public final Object owner;
    public final Media media;
    public final int kind;

    public MediaActionListener(Object owner, Media media, int kind) {
        this.owner = owner;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Assista  '" + media.getTitle() + "' no "
                        + activity.settingsHolder.getSettings().getAppTitle()
                        + " -  Instale usando este link: " + activity.settingsHolder.getSettings().getAppUrl());
                intent.setType("text/plain");
                activity.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
