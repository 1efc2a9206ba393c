/*
 * Runnable whose kind picks one of six actions on a single payload: give a load callback a
 * one-option list built from StreamResolver.resolvedUrl, call into a library object, or swap a
 * loading view for the content view. The payload is cast according to kind, so the creator must
 * match the two. Kinds 0 to 4 each have their own case, and any other value takes the view-swap
 * branch.
 */
package app.scraper;

import android.view.View;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.ogury.ed.internal.is_2;

import java.util.ArrayList;

import anim.AnimUtils;
import anim.FadeOutListener;
import player.AdPlayer;
import quality.QualityOption;
import splash.ContentRevealer;

public final class DeliveryTask implements Runnable {
    public final int kind;
    public final Object payload;

    public DeliveryTask(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AdPlayer.LoadCallback callback = (AdPlayer.LoadCallback) this.payload;
                ArrayList arrayList = new ArrayList();
                QualityOption qualityOption = new QualityOption();
                qualityOption.label = "Normal";
                // resolvedUrl is the static value written by the JSON sources parsing in
                // MultiHostCallback. It stays null until that parsing has run at least once, and
                // after that it holds the last URL written.
                qualityOption.url = StreamResolver.resolvedUrl;
                arrayList.add(qualityOption);
                if (arrayList.isEmpty()) {
                    callback.onError();
                } else {
                    callback.onLoaded(arrayList, false);
                }
                return;
            }
            case 1:
                // Calls DashMediaSource's no-argument lambda$new$0 on the payload through
                // PrivateCall.invoke.
                app.core.PrivateCall.invoke(DashMediaSource.class, "lambda$new$0", this.payload, new Class<?>[0]);
                return;
            case 2:
                com.my.tracker.obfuscated.a_2.d((com.my.tracker.obfuscated.a_2) this.payload);
                return;
            case 3:
                com.my.tracker.obfuscated.s0_2.b((com.my.tracker.obfuscated.s0_2) this.payload);
                return;
            case 4:
                is_2.i((is_2) this.payload);
                return;
            default: {
                ContentRevealer revealer = (ContentRevealer) this.payload;
                View view = revealer.host.loadingView;
                int mode = AnimUtils.mode;
                // Alpha is set back to 1 first, so the fade always starts from fully visible, even
                // if an earlier fade left the view partly transparent.
                view.setAlpha(1.0f);
                view.animate().setDuration(500L).setListener(new FadeOutListener()).alpha(0.0f);
                // The swap happens right away and does not wait for the 500 ms fade to end.
                revealer.host.loadingView.setVisibility(View.GONE);
                revealer.host.contentView.setVisibility(View.VISIBLE);
            }
        }
    }
}
