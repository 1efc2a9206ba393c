/*
 * Opens a trailer preview for the Media delivered to c, unless the wifi_check preference is on and
 * the device is not on Wi-Fi; in that case a Wi-Fi dialog is shown instead. b, onComplete and a
 * have empty bodies.
 */
package app.ui.listeners2;

import android.content.Intent;

import app.main.Dialogs;
import app.main.NetworkUtils;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.trailer.TrailerPreviewActivity;
import app.transitions.ActivityTransitions;
import org.jetbrains.annotations.NotNull;

public final class TrailerClickListener implements uj.j_2 {
    public final MediaListAdapter.DetailsScreen owner;

    public TrailerClickListener(MediaListAdapter.DetailsScreen owner) {
        this.owner = owner;
    }

    /**
     * b, onComplete and a do nothing, so a Throwable passed to a produces no message to the user.
     */
    @Override
    public final void b(@NotNull vj.b_2 d) {
    }

    @Override
    public final void c(@NotNull Object o) {
        // The argument is cast to Media; any other type throws ClassCastException.
        Media media = (Media) o;
        // With no stored preference the default false lets the trailer open on any network.
        boolean wifiOnly = owner.adapter.prefs.getBoolean(
                "wifi_check",
                false
        );

        if (wifiOnly && NetworkUtils.isNotOnWifi(owner.adapter.context)) {
            Dialogs.showWifiDialog(owner.adapter.context);
        } else {
            Intent intent = new Intent(owner.adapter.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            owner.adapter.context.startActivity(intent);
            // The open transition is applied right after startActivity, using the same context.
            ActivityTransitions.applyOpenTransition(owner.adapter.context);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void a(@NotNull Throwable e) {
    }
}
