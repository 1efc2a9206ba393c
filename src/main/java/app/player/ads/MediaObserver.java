/*
 * Receives a media item from an RxJava stream and, for the tapped row, decides whether to play it,
 * offer watch-to-unlock or go-pro, or show a dialog. The checks run in a fixed order: missing
 * streams, then premium media for a premium user, then ad unlock for non-premium users on media
 * not marked premium. After that come media with premium 0 when ad unlock is off, then the same
 * media for a premium user, and otherwise the premium dialog. Errors and completion are ignored.
 */
package app.player.ads;

import app.main.Dialogs;
import app.ui.dialogs.DialogClickListener;
import app.clicks.DialogClickRouter;
import adlisteners.DialogDismissListener;

import android.app.Dialog;
import android.view.WindowManager;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.seasons.SeasonGroup;
import playback.PlaybackUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.episodes.Episode;

public final class MediaObserver implements Observer {
    public final MediaAdapter.MediaViewHolder holder;

    public MediaObserver(MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.holder = mediaViewHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object obj) {
        Media media = (Media) obj;
        // Only the first episode of the first season is checked for streams; empty season or
        // episode lists show the no-stream dialog.
        if (media.getSeasons().isEmpty() || ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().isEmpty()
                || ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().isEmpty()) {
            Dialogs.showNoStreamDialog(this.holder.adapter.context);
        } else if (media.getPremium() == 1 && PlaybackUtils.getPremiumStatus(this.holder.adapter.appSettings) == 1) {
            this.holder.adapter.userPreferences.prepare();
            this.holder.adapter.playMedia(media);
        } else if (this.holder.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && PlaybackUtils.getPremiumStatus(this.holder.adapter.appSettings) == 0) {
            MediaAdapter.MediaViewHolder mediaViewHolder = this.holder;
            Objects.requireNonNull(mediaViewHolder);
            final Dialog dialog = new Dialog(mediaViewHolder.adapter.context);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(dialog, 1, R.layout.watch_to_unlock, false));
            android.support.v4.media.b_2.o(dialog, params);
            // -2 is WRAP_CONTENT, so the dialog sizes itself to its layout; these params are
            // applied to the window after show.
            params.width = -2;
            params.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogClickListener(mediaViewHolder, media, dialog, 5));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogClickRouter(mediaViewHolder, dialog, 11));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 10));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (this.holder.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            this.holder.adapter.playMedia(media);
        } else if (PlaybackUtils.getPremiumStatus(this.holder.adapter.appSettings) == 1 && media.getPremium() == 0) {
            this.holder.adapter.playMedia(media);
        } else {
            Dialogs.showPremiumDialog(this.holder.adapter.context);
        }
    }

    @Override
    public void onError(@NotNull Throwable throwable) {}

    @Override
    public void onComplete() {}
}
