/*
 * Reactive observer that opens the trailer preview for each media item it receives, unless the
 * user asked to avoid playback off Wi-Fi. onNext reads the wifi_check preference through the
 * details screen's outer object. Error, subscribe and completion events are ignored.
 */
package app.ui.listeners2;

import disposables.DisposableHandle;
import app.transitions.ActivityTransitions;
import app.main.Dialogs;
import app.main.NetworkUtils;
import app.reactive.ResultObserver;

import android.content.Intent;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.trailer.TrailerPreviewActivity;

import org.jetbrains.annotations.NotNull;

public final class TrailerObserver implements ResultObserver {
    public final MediaListAdapter.DetailsScreen detailsScreen;

    @Override
    public final void onNext(Object obj) {
        Media media = (Media) obj;
        // wifi_check defaults to false, so without the preference the trailer always opens; when
        // it is true and the device is not on Wi-Fi, a warning dialog is shown instead.
        if (this.detailsScreen.outer.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(this.detailsScreen.outer.context)) {
            Dialogs.showWifiDialog(this.detailsScreen.outer.context);
        } else {
            Intent intent = new Intent(this.detailsScreen.outer.context, TrailerPreviewActivity.class);
            // The media goes under the "movie" key whatever its type, so TrailerPreviewActivity
            // has to read it from that key.
            intent.putExtra("movie", media);
            this.detailsScreen.outer.context.startActivity(intent);
            // Applied right after startActivity so the transition belongs to this launch.
            ActivityTransitions.applyOpenTransition(this.detailsScreen.outer.context);
        }
    }

    public TrailerObserver(MediaListAdapter.DetailsScreen detailsScreen) {
        this.detailsScreen = detailsScreen;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull DisposableHandle disposableHandle) {
    }

    @Override
    public final void onComplete() {
    }
}
