/*
 * Handles a pick in the server list of media whose videos sit under the first season's first
 * episode; which is the position in that video list. An embed video opens EmbedActivity with its
 * link. A supported host replaces the shared AdPlayer on the presenter's handlers, configures it
 * with a QualityCallback and loads the link, so the flow continues in QualityCallback.onLoaded.
 * Any other video is cast when a session is connected, offered in the external player sheet when
 * that setting is 1, or else played locally.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.main.ApiConfig;
import cast.CastSessionManager;
import com.google.android.gms.cast.framework.Session;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EmbedActivity;
import app.ui.listeners.DismissClickListener3;
import app.ui.listeners.SelectionClickListener;
import app.ui.listeners.StreamOptionClickListener2;
import app.ui.listeners.VlcDialogClickListener;
import player.AdPlayer;

public final class QualitySelectListener implements DialogInterface.OnClickListener {
    public final StreamHandlers.CastQueueHolder presenter;
    public final Media media;

    public QualitySelectListener(StreamHandlers.CastQueueHolder presenter, Media media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Embed is checked before supported hosts, so a video with both flags set to 1 opens
        // EmbedActivity.
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
            Intent i = new Intent(presenter.handlers.context, EmbedActivity.class);
            i.putExtra("link", media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink());
            presenter.handlers.context.startActivity(i);
        } else if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getSupportedHosts() == 1) {
            // A new AdPlayer is made on every pick and stored on the shared handlers. This
            // replaces any earlier instance, so its callback refers to this media.
            presenter.handlers.adPlayer = new AdPlayer(presenter.handlers.context);
            // The API key is assigned only when an ad unit id exists and the extra client check is
            // false. Otherwise apiKey stays as the new player has it.
            if (presenter.handlers.apiClient.getSettings().getAdUnitId() != null && !com.applovin.impl.sdk.c.f_2.h(presenter.handlers.apiClient)) {
                presenter.handlers.adPlayer.apiKey = androidx.activity.result.d_2.e(presenter.handlers.apiClient, presenter.handlers.adPlayer);
            }
            // The server URL and callback are set before load is called, so both are in place when
            // loading starts.
            presenter.handlers.adPlayer.serverUrl = ApiConfig.serverUrl;
            presenter.handlers.adPlayer.callback = new QualityCallback(presenter, media);
            presenter.handlers.adPlayer.load(media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink());
        } else {
            Session castSession = CastSessionManager.getCurrentSession(presenter.handlers.context);
            if (castSession != null && castSession.isConnected()) {
                presenter.castStream(media, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink());
            } else if (presenter.handlers.apiClient.getSettings().getExternalPlayers() == 1) {
                final Dialog b = new Dialog(presenter.handlers.context);
                WindowManager.LayoutParams winAttr = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(b, 1, R.layout.dialog_bottom_stream, false));
                android.support.v4.media.b_2.o(b, winAttr);
                // Bottom gravity and MATCH_PARENT size are prepared here and applied to the window
                // after show().
                winAttr.gravity = Gravity.BOTTOM;
                winAttr.width = WindowManager.LayoutParams.MATCH_PARENT;
                winAttr.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = b.findViewById(R.id.vlc);
                LinearLayout mxPlayer = b.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = b.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = b.findViewById(R.id.webCast);
                // Every option gets the same position and sheet, each with its own kind code. The
                // app's own player uses PlayerOptionClickListener kind 1, which plays the
                // season-based link at which.
                vlc.setOnClickListener(new SelectionClickListener(presenter, media, which, b, 3));
                mxPlayer.setOnClickListener(new VlcDialogClickListener(presenter, media, which, b, 4));
                webCast.setOnClickListener(new StreamOptionClickListener2(presenter, media, which, b, 2));
                easyplexPlayer.setOnClickListener(new PlayerOptionClickListener(presenter, media, which, b, 1));
                b.show();
                b.getWindow().setAttributes(winAttr);
                b.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(b, 15));
                b.show();
                b.getWindow().setAttributes(winAttr);
            } else {
                // The fallback plays the link directly, with the media-level stream info.
                presenter.playStream(media, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink(), media.getStreamInfo());
            }
        }
    }
}
