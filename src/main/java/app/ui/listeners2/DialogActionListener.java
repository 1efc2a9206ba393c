/*
 * Handles clicks on dialog buttons that end a playback choice. kind decides how the untyped fields
 * are cast and which open or play call runs, and every branch then hides the dialog. Each branch
 * casts without checks, so callers must pass objects that match their kind, or the click throws
 * ClassCastException.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import app.main.AppUtils;
import app.stream.dialogs.AltStreamOptionsCallback;
import app.stream.dialogs.MediaBinder;
import quality.QualityOption;
import ads.AdSource;
import streams.StreamSource;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Also decides the runtime types that owner, type, media and extra must have.
     */
    public final int kind; // 0=featured details; 1=streaming details; other=stream history
    public final Object owner;
    public final Object type;
    public final Media media;
    public final Object extra;
    public final Dialog dialog;

    public DialogActionListener(
            StreamingetailsActivity owner,
            Media media,
            String streamType,
            StreamSource source,
            Dialog dialog) {

        // The argument order differs from the general constructor: streamType goes to type, source
        // goes to extra, and kind is fixed at 1.
        this(owner, streamType, media, source, dialog, 1);
    }

    public DialogActionListener(
            Object owner,
            Object type,
            Media media,
            Object extra,
            Dialog dialog,
            int kind) {

        this.kind = kind;
        this.owner = owner;
        this.type = type;
        this.media = media;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MediaListAdapter.DetailsScreen screen = (MediaListAdapter.DetailsScreen) this.owner;

                String type = (String) this.type;
                Media media = this.media;
                Dialog dialog = this.dialog;

                AppUtils.openMedia(
                        screen.adapter.context,
                        type,
                        media,
                        screen.adapter.apiClient);

                // hide leaves the dialog object alive rather than dismissing it.
                dialog.hide();

                break;
            }
            case 1: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.owner;
                Media media = this.media;
                String streamType = (String) this.type;
                StreamSource source = (StreamSource) this.extra;
                Dialog dialog = this.dialog;

                // only reads the activity's static field
                int flag = StreamingetailsActivity.DEFAULT_INDEX;
                activity.playInEasyPlex(media, streamType, source);
                dialog.hide();

                break;
            }
            default: {
                // In this branch type carries an AdSource and extra carries the list of
                // QualityOption.
                AltStreamOptionsCallback callback = (AltStreamOptionsCallback) this.owner;
                AdSource adSource = (AdSource) this.type;
                History history = (History) this.media;
                ArrayList items = (ArrayList) this.extra;
                Dialog dialog = this.dialog;

                // Plays the first quality in the list at position 0. An empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                MediaBinder.StreamPlayerHandler.playEpisode(
                        callback.owner.handler,
                        adSource,
                        history,
                        0,
                        ((QualityOption) items.get(0)).url);

                dialog.hide();
            }
        }
    }
}
