package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import ads.AdSource;
import app.episodes.Episode;
import app.main.AppUtils;
import quality.QualityOption;
import streams.StreamSource;

/**
 * Rows of the player sheets that hand a stream to an external player app; the kind picks the
 * sheet. Kind 2: the MX Player row of the latest episodes' sheet. Kind 4: the VLC row of an
 * episode's quality sheet. Kind 5: the MX Player row and kind 6 the Web Video Cast row of the
 * history rows' sheets. These take the first quality and the first episode of the source.
 * Otherwise (the live-stream screen, source-list mode): the Web Video Cast row gets the chosen
 * source's link with the stream's title and the source's headers. The sheet is hidden after.
 */
public final class RewardDialogClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object items;
    public final Object source;
    public final Dialog dialog;
    public final int kind;

    public RewardDialogClickListener(StreamingetailsActivity activity, String url, StreamSource source, Dialog dialog) {
        this(activity, url, source, dialog, 0);
    }

    public RewardDialogClickListener(Object owner, Object items, Object source, Dialog dialog, int kind) {
        this.owner = owner;
        this.items = items;
        this.source = source;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                app.ui.listeners2.StreamOptionsCallback callback = (app.ui.listeners2.StreamOptionsCallback) owner;
                ArrayList<QualityOption> options = (ArrayList<QualityOption>) items;
                AppUtils.openMxPlayer(callback.holder.adapter.context, options.get(0).url, (LatestEpisodes) source,
                        callback.holder.adapter.apiClient);
                break;
            }
            case 4: {
                app.stream.dialogs.QualityListCallback callback = (app.stream.dialogs.QualityListCallback) owner;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) items;
                AppUtils.startVlc(callback.owner.handler.binder.context, qualities.get(0).url,
                        (Episode) ((AdSource) source).getEpisodes().get(0), callback.owner.handler.binder.settings);
                break;
            }
            case 5: {
                app.stream.dialogs.StreamOptionsCallback callback = (app.stream.dialogs.StreamOptionsCallback) owner;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) items;
                AppUtils.openMxPlayer(callback.owner.outer.outer.context, qualities.get(0).url,
                        (Episode) ((AdSource) source).getEpisodes().get(0), callback.owner.outer.outer.settingsManager);
                break;
            }
            case 6: {
                app.stream.dialogs.AltStreamOptionsCallback callback = (app.stream.dialogs.AltStreamOptionsCallback) owner;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) items;
                AppUtils.openWebCast(callback.owner.outer.outer.context, qualities.get(0).url,
                        (Episode) ((AdSource) source).getEpisodes().get(0), callback.owner.outer.outer.settingsManager);
                break;
            }
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                AppUtils.openWebCast(activity, (String) items, activity.media, source);
                break;
            }
        }
        dialog.hide();
    }
}
