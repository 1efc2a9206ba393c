/*
 * Reacts to a received Media item by opening the trailer preview screen with it under the "movie"
 * extra plus an opening transition. When the wifi_check preference is on and
 * NetworkUtils.isNotOnWifi returns true, it shows the Wi-Fi dialog instead. An error shows the
 * no-stream dialog.
 */
package app.ui.listeners2;

import app.main.Dialogs;
import app.main.NetworkUtils;
import app.transitions.ActivityTransitions;

import android.content.Intent;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.trailer.TrailerPreviewActivity;

import org.jetbrains.annotations.NotNull;

import uj.j_2;
import vj.b_2;

public final class MediaPlaybackObserver implements j_2 {
    public final MediaListAdapter.DetailsScreen screen;

    public MediaPlaybackObserver(MediaListAdapter.DetailsScreen detailsScreen) {
        this.screen = detailsScreen;
    }

    @Override
    public final void c(Object obj) {
        Media media = (Media) obj;
        // Example: with wifi_check false the trailer opens on any network. With wifi_check true
        // and isNotOnWifi true, only the dialog appears. The preference defaults to false when it
        // is unset.
        if (!this.screen.adapter.prefs.getBoolean("wifi_check", false) || !NetworkUtils.isNotOnWifi(this.screen.adapter.context)) {
            Intent intent = new Intent(this.screen.adapter.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            this.screen.adapter.context.startActivity(intent);
            ActivityTransitions.applyOpenTransition(this.screen.adapter.context);
            return;
        }
        Dialogs.showWifiDialog(this.screen.adapter.context);
    }

    @Override
    public final void b(@NotNull b_2 disposable) {
    }

    @Override
    public final void a(Throwable th) {
        Dialogs.showNoStreamDialog(this.screen.adapter.context);
    }

    @Override
    public final void onComplete() {
    }
}
