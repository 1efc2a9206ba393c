/*
 * Receives an AdPlayer load result for a video chosen from the first episode of the media. On
 * success with a list, it shows a quality dialog, with labels in list order, handled by a
 * StreamChoiceClickListener in mode 1. On failure it either casts or plays directly, depending on
 * whether a cast session is connected. It mirrors CastQualityCallback except for the listener mode
 * and the URL used when casting.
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

public final class QualityCallback implements AdPlayer.LoadCallback {
        public final StreamHandlers.CastQueueHolder presenter;
        public final Media media;

        public QualityCallback(StreamHandlers.CastQueueHolder presenter, Media media) {
            this.presenter = presenter;
            this.media = media;
        }

        @Override
        public void onLoaded(final ArrayList<QualityOption> qualities, final boolean success) {
            if (success) {
                if (qualities != null) {
                    // The dialog entries match list positions one to one. Picking entry 2 of four
                    // therefore refers to qualities.get(2).
                    CharSequence[] quality = new CharSequence[qualities.size()];
                    for (int q = 0; q < qualities.size(); q++) {
                        quality[q] = qualities.get(q).label;
                    }
                    androidx.appcompat.app.g.a_2 qualitiesDialogBuilder = new androidx.appcompat.app.g.a_2(presenter.handlers.context, R.style.MyAlertDialogTheme);
                    qualitiesDialogBuilder.setTitle(presenter.handlers.context.getString(R.string.select_qualities));
                    qualitiesDialogBuilder.a.m = true;
                    // The same listener type gets 1 here, where CastQualityCallback passes 2.
                    qualitiesDialogBuilder.c(quality, new StreamChoiceClickListener(this, media, qualities, 1));
                    qualitiesDialogBuilder.m();
                } else {
                    Toast.makeText(presenter.handlers.context, "NULL", Toast.LENGTH_SHORT).show();
                }
            } else {
                Session castSession = CastSessionManager.getCurrentSession(presenter.handlers.context);
                if (castSession != null && castSession.isConnected()) {
                    // When casting, the URL comes from the first season's first episode's first
                    // video, not from the loaded qualities. The local branch below uses
                    // qualities.get(0).
                    presenter.castStream(media, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink());
                } else {
                    presenter.playStream(media, qualities.get(0).url, media.getStreamInfo());
                }
            }
        }

        @Override
        public void onError() {
            // Errors only show a toast; nothing is played.
            Toast.makeText(presenter.handlers.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }
