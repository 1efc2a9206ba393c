/*
 * Decides what happens when a media item arrives through c: play it, offer a watch-ads-to-unlock
 * dialog, or show a no-stream or premium dialog. The branches are tested in order and the first
 * match wins, while a, the error path, shows the no-stream dialog. Every check reads context,
 * settings and premium status from the owning holder's adapter.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.WindowManager;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;

import playback.PlaybackUtils;
import app.ui.listeners2.DialogOptionClickListener;
import app.ui.listeners.DismissClickListener;

import org.jetbrains.annotations.NotNull;

import app.main.Dialogs;

public class MediaClickObserver implements uj.j_2 {

    /**
     * The Owner.
     */
    public final MediaAdapter2.MediaViewHolder2 owner;

    /**
     * Instantiates a new Media click observer.
     *
     * @param owner the owner
     */
    public MediaClickObserver(MediaAdapter2.MediaViewHolder2 owner) {
        this.owner = owner;
    }

    @Override
    public void c(Object data) {
        Media selectedMedia = (Media) data;
        // An empty video list ends here, before any premium check.
        if (selectedMedia.getVideos().isEmpty()) {
            Dialogs.showNoStreamDialog(this.owner.adapter.context);
        } else if (selectedMedia.getPremium() == 1 && PlaybackUtils.getPremiumStatus(this.owner.adapter.analytics) == 1) {
            this.owner.adapter.prefs.getConfig();
            MediaAdapter2.playMedia(this.owner.adapter, selectedMedia);
        } else if (this.owner.adapter.settings.getSettings().getWatchAdsToUnlock() == 1 && selectedMedia.getPremium() != 1 && PlaybackUtils.getPremiumStatus(this.owner.adapter.analytics) == 0) {
            Dialog dialog = new Dialog(this.owner.adapter.context);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(dialog, 1, R.layout.watch_to_unlock, false));
            android.support.v4.media.b_2.o(dialog, params);
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The watch-ads button hands the holder, media and dialog to DialogOptionClickListener
            // with 3; the close button only dismisses through DismissClickListener.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogOptionClickListener(this.owner, selectedMedia, dialog, 3));
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new com.stripe.android.view.t_2(this.owner, dialog, 11));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 5));
            dialog.show();
            // The wrap-content params are applied to the window after show.
            dialog.getWindow().setAttributes(params);
        } else if (this.owner.adapter.settings.getSettings().getWatchAdsToUnlock() == 0 && selectedMedia.getPremium() == 0) {
            MediaAdapter2.playMedia(this.owner.adapter, selectedMedia);
        } else if (PlaybackUtils.getPremiumStatus(this.owner.adapter.analytics) == 1 && selectedMedia.getPremium() == 0) {
            MediaAdapter2.playMedia(this.owner.adapter, selectedMedia);
        } else {
            Dialogs.showPremiumDialog(this.owner.adapter.context);
        }
    }

    @Override
    public void a(Throwable ex) {
        Dialogs.showNoStreamDialog(this.owner.adapter.context);
    }

    @Override
    public void onComplete() {
        /*Not required*/
    }

    @Override
    public void b(@NotNull vj.b_2 d) {
        /*Not required*/
    }
}
