/*
 * Decides what happens to a media item once it has been fetched: play it, open a webview dialog
 * with an ad countdown, play it after an ad, or show a dialog that refuses it. The checks run in a
 * fixed order and the first match wins. The premium flag, the connection type returned by
 * PlaybackUtils and two settings flags together pick the path. A fetch error gets the same
 * no-stream dialog as a media item without servers.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import com.appnext.core.webview.b_2;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.main.Dialogs;
import playback.PlaybackUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class MediaPlaybackObserver2 implements Observer<Media> {
    public final MediaListAdapter.DetailsScreen endpoint;
    // The same card, under the name the ad countdown (AdsCountdownTimer) reads.
    public final MediaListAdapter.DetailsScreen detailsScreen;

    public MediaPlaybackObserver2(MediaListAdapter.DetailsScreen endpoint) {
        this.endpoint = endpoint;
        this.detailsScreen = endpoint;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // nada
    }

    @Override
    public void onNext(Media movie) {
        // Verifica servidores
        if (movie.getServers() == null || movie.getServers().isEmpty()) {
            // A null server list and an empty one both end here, before any premium value or
            // setting is read.
            Dialogs.showNoStreamDialog(endpoint.owner.activity);
            return;
        }

        if (movie.getPremium() == 1 && PlaybackUtils.getConnectionType(endpoint.owner.context) == 1) {
            // The kept user is read again before playMovie starts.
            endpoint.owner.authManager.prepare();
            endpoint.playMovie(movie);
        }

        else if (movie.getPremium() == 0 && PlaybackUtils.getConnectionType(endpoint.owner.context) == 1) {
            endpoint.owner.authManager.prepare();
            endpoint.playMovie(movie);
        }

        else if (endpoint.owner.configProvider.getSettings().getEnableWebview() == 1) {
            // Any media that reaches this branch goes to the webview dialog when enableWebview is
            // 1, whatever its premium value. The layout params come from helper calls that take
            // the dialog and the episode_webview layout.
            Dialog modal = new Dialog(endpoint.owner.activity);
            WindowManager.LayoutParams attrs = android.support.v4.media.a_2.e(0,
                    b_2.a(modal, 1, R.layout.episode_webview, false));
            android.support.v4.media.b_2.o(modal, attrs);

            attrs.gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT, so the dialog window fills the full width and height.
            attrs.width   = -1;
            attrs.height  = -1;

            // The countdown is created, started and stored on the owner before the dialog is
            // shown. It receives this observer, the dialog and the movie.
            endpoint.owner.countDownTimer = new AdsCountdownTimer(this, modal, movie).start();

            modal.show();
            modal.getWindow().setAttributes(attrs);
        }

        else if (endpoint.owner.configProvider.getSettings().getWatchAdsToUnlock() == 1
                && movie.getPremium() != 1
                && PlaybackUtils.getConnectionType(endpoint.owner.context) == 0) {
            MediaListAdapter.DetailsScreen.playByType(endpoint, movie, "movie");
        }

        else if (endpoint.owner.configProvider.getSettings().getWatchAdsToUnlock() == 0
                && movie.getPremium() == 0) {
            endpoint.playMovie(movie);
        }

        else if (PlaybackUtils.getConnectionType(endpoint.owner.context) == 1
                && movie.getPremium() == 0) {
            endpoint.playMovie(movie);
        } else {
            // Example: premium 1, connection type 0, webview 0. The ads rule needs premium other
            // than 1 and the next two need premium 0, so this dialog is shown.
            Dialogs.showPremiumDialog(endpoint.owner.activity);
        }
    }

    @Override
    public void onError(Throwable e) {
        Dialogs.showNoStreamDialog(endpoint.owner.activity);
    }

    @Override
    public void onComplete() {
        // mantiene vacío
    }
}
