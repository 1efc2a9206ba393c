/*
 * RxJava observer that decides what happens after a media item is fetched for a list row: play it,
 * offer an ad to unlock it, or show a no-stream or premium dialog. onNext checks the first episode
 * for videos, then tests the premium flag, the subscription status and the watch-ads-to-unlock
 * setting in order; the first matching branch wins. An error shows the no-stream dialog, and the
 * subscribe and complete events do nothing.
 */
package app.player.ads;

import android.app.Dialog;
import android.view.WindowManager;

import app.adapters.ActionClickListener;
import app.main.Dialogs;
import app.episodes.Episode;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.UpcomingClickListener;
import playback.PlaybackUtils;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import org.jetbrains.annotations.NotNull;

public final class MediaPlayObserver implements Observer {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public MediaPlayObserver(MediaAdapter.MediaViewHolder _owner, Media media) {
        this.owner = _owner;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {

        // Each emitted item must be a Media; because the Observer is raw, any other type fails
        // here with ClassCastException.
        Media result = (Media) o;
        // Only the first episode of the first season is checked. An empty seasons or episodes list
        // shows the no-stream dialog.
        if (result.getSeasons().isEmpty() || result.getSeasons().get(0).getEpisodes().isEmpty()) {
            Dialogs.showNoStreamDialog(owner.adapter.context);
            return;
        }
        Episode episode = result.getSeasons().get(0).getEpisodes().get(0);
        // A null video list does not count as empty, so it falls through to the premium checks.
        if (episode.getVideos() != null && episode.getVideos().isEmpty()) {

            Dialogs.showNoStreamDialog(owner.adapter.context);

        } else if (result.getPremium() == 1 && PlaybackUtils.getSubscriptionStatus(owner.adapter.activity ) == 1) {

            // Premium media for a subscriber: the kept user is read again before playing.
            owner.adapter.userPreferences.prepare();
            // The adapter plays the fetched result, not the media the observer was built with.
            owner.adapter.playMedia(result);

        } else if (owner.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && !(media.getPremium() == 1)
                && PlaybackUtils.getSubscriptionStatus(owner.adapter.activity ) == 0) {

            // Offer to unlock the media by watching an ad
            Dialog dialog = new Dialog(owner.adapter.context);
            // The unlock dialog and its window params are built through helper calls; the params
            // are applied to the window only after show.
            WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(dialog, 1, R.layout.watch_to_unlock, false));
            android.support.v4.media.b_2.o(dialog, params);
            // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog sizes itself to its
            // content.
            params.width = -2;
            params.height = -2;
            // The watch-ads button's listener gets the holder, the fetched media and the dialog,
            // with code 2.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new UpcomingClickListener(owner, result, dialog, 2));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(owner, dialog, 11));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 10));
            dialog.show();
            // The width and height set above take effect only once they are written to the shown
            // dialog's window here.
            dialog.getWindow().setAttributes(params);

        } else if (owner.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && (result.getPremium() == 0)) {

            // For example, an ad setting of 0 with premium 0 plays at once without any ad.
            owner.adapter.playMedia(result);

        } else if (PlaybackUtils.getSubscriptionStatus(owner.adapter.activity ) == 1
                && (result.getPremium() == 0)) {

            // Reached by a subscriber on free media when the ad setting is not 0, since an ad
            // setting of 0 with free media already played above.
            owner.adapter.playMedia(result);

        } else {

            // Every combination that no earlier branch matched gets the premium dialog.
            Dialogs.showPremiumDialog(owner.adapter.context);

        }

    }

    @Override
    public void onError(@NotNull Throwable e) {

        // Any fetch error is shown to the user as missing streams.
        Dialogs.showNoStreamDialog(owner.adapter.context);

    }

    @Override
    public void onComplete() {

    }
}
