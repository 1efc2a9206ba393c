/*
 * Receives the result of an AdPlayer load for a cast queue item. When the load succeeds with a
 * list, it shows a quality dialog whose entries follow the list order and hands the picks to a
 * StreamChoiceClickListener in mode 2. When success is false, it plays the first quality straight
 * away: on the cast device if a connected cast session exists, otherwise on the host player.
 */
package app.playback2;

import android.widget.Toast;
import cast.CastSessionManager;
import com.google.android.gms.cast.framework.Session;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import player.AdPlayer;
import app.ui.listeners2.StreamChoiceClickListener;
import quality.QualityOption;
import java.util.ArrayList;

public final class CastQualityCallback implements AdPlayer.LoadCallback {
    public final StreamHandlers.CastQueueHolder presenter;
    public final Media media;

    public CastQualityCallback(StreamHandlers.CastQueueHolder presenter, Media media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onLoaded(final ArrayList<QualityOption> qualities, final boolean success) {
        if (success) {
            if (qualities != null) {
                // Labels are copied by position. With three options the dialog shows entries 0 to
                // 2, and a tap on entry 1 refers to qualities.get(1).
                CharSequence[] quality = new CharSequence[qualities.size()];
                for (int q = 0; q < qualities.size(); q++) {
                    quality[q] = qualities.get(q).label;
                }
                androidx.appcompat.app.g.a_2 qualitiesDialogBuilder = new androidx.appcompat.app.g.a_2(presenter.handlers.context, R.style.MyAlertDialogTheme);
                qualitiesDialogBuilder.setTitle(presenter.handlers.context.getString(R.string.select_qualities));
                qualitiesDialogBuilder.a.m = true;
                qualitiesDialogBuilder.c(quality, new StreamChoiceClickListener(this, media, qualities, 2));
                qualitiesDialogBuilder.m();
            } else {
                // A successful load with a null list shows only a toast, and nothing plays.
                Toast.makeText(presenter.handlers.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The session is looked up each time onLoaded runs, so the cast state at that moment
            // decides the target.
            Session castSession = CastSessionManager.getCurrentSession(presenter.handlers.context);
            if (castSession != null && castSession.isConnected()) {
                presenter.castStream(media, qualities.get(0).url);
            } else {
                presenter.playHostStream(media, qualities.get(0).url, media.getStreamInfo());
            }
        }
    }

    @Override
    public void onError() {
        // A load error shows only a short toast; nothing plays and no dialog opens.
        Toast.makeText(presenter.handlers.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
