/*
 * Handles a choice in a dialog that lists either resolved qualities or an episode's servers. Mode
 * 0 and the default mode run the same flow for a QualitySelectListener host. A connected cast
 * session takes the chosen quality URL. Otherwise, player choice 1 opens the external-player
 * bottom sheet wired for quality which, and any other choice plays that quality in-app. Mode 1
 * takes a server index from an EpisodeAdapter2 view holder. It opens an embed, resolves a hosted
 * link through a new AdPlayer whose QualityChooserCallback receives the result, or starts playback
 * directly.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.episodes.Episode;
import cast.CastSessionManager;
import app.main.ApiConfig;
import app.player.ads.EpisodeAdapter2;
import app.player.ads.QualityChooserCallback;
import quality.QualityOption;
import player.AdPlayer;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * episode is typed. data is an ArrayList of QualityOption in mode 0 and the default mode, and a
 * Context in mode 1. A mismatch fails as ClassCastException on click.
 */
public final class StreamSourceDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object owner;
    public final Episode episode;
    public final Object data;
    /**
     * In mode 0 and the default mode this is the episode position. In mode 1 it is the episode
     * index passed to playback and to QualityChooserCallback, while which selects the server.
     */
    public final int index;

    public StreamSourceDialogListener(Object owner, Episode episode, Object data, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.episode = episode;
        this.data = data;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                QualitySelectListener host = (QualitySelectListener) owner;
                Episode episode = this.episode;
                // which indexes this quality list, while index still selects the episode video
                // passed to playEpisode below.
                ArrayList<QualityOption> videos = (ArrayList<QualityOption>) data;
                int index = this.index;


                // The cast session is read at click time, so a session connected after the dialog
                // opened is used.
                CastSession castSession = CastSessionManager.currentSession(host.owner.outer.context);
                if (castSession != null && castSession.isConnected()) {
                    // Casting sends the chosen quality URL, not the episode's raw link.
                    host.owner.castEpisode(episode, castSession, videos.get(which).url);
                } else {
                    if (host.owner.outer.settingsManager.getSettings().getPlayerChoice() == 1) {
                        // Bottom sheet listing the external players
                        final Dialog dialog_vlc = new Dialog(host.owner.outer.context);
                        WindowManager.LayoutParams wlp = android.support.v4.media.a_2.e(0,
                                com.appnext.core.webview.b_2.a(dialog_vlc, 1, R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.b_2.o(dialog_vlc, wlp);
                        wlp.gravity = Gravity.BOTTOM;
                        // -1 is MATCH_PARENT for both dimensions, and the gravity keeps the sheet
                        // at the bottom.
                        wlp.width = -1;
                        wlp.height = -1;
                        LinearLayout vlc = dialog_vlc.findViewById(R.id.vlc);
                        LinearLayout mxplayer = dialog_vlc.findViewById(R.id.mxPlayer);
                        LinearLayout cloudStrem = dialog_vlc.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog_vlc.findViewById(R.id.webCast);

                        // The option listeners get the quality list and which, so they launch the
                        // chosen quality. The in-app option also receives index.
                        vlc.setOnClickListener(new QualityVlcClickListener(host, videos, which, episode, dialog_vlc, 0));


                        mxplayer.setOnClickListener(new QualityMxPlayerClickListener(host, videos, which, episode, dialog_vlc, 1));

                        webCast.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(host, videos, which, episode, dialog_vlc, 2));
                        // The trailing ints here are 0, 1, 2 and 0, with 1 for the close button.
                        // The default branch uses 5, 5, 7 and 2, with 6, which selects other modes
                        // in the same listener classes.
                        cloudStrem.setOnClickListener(new StreamOptionClickListener(host, episode, index, videos, which, dialog_vlc, 0));
                        dialog_vlc.show();
                        dialog_vlc.getWindow().setAttributes(wlp);
                        dialog_vlc.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog_vlc, 1));
                        dialog_vlc.show();
                        dialog_vlc.getWindow().setAttributes(wlp);
                    } else {
                        // The quality URL plays in-app. The fourth argument is the episode's video
                        // at index, not at which.
                        host.owner.playEpisode(episode, index, videos.get(which).url, episode.getVideos().get(index));
                    }
                }
                break;
            }
            case 1: {
                EpisodeAdapter2.EpisodeViewHolder host = (EpisodeAdapter2.EpisodeViewHolder) owner;
                Episode episode = this.episode;
                Context context = (Context) data;
                int epsIndex = this.index;

                int viewType = EpisodeAdapter2.EpisodeViewHolder.VIEW_TYPE;
                Objects.requireNonNull(host);

                // Embed flag 1 opens the link through host.openEmbed before any hosted or playback
                // check.
                if (episode.getVideos().get(which).getEmbed() == 1) {
                    host.openEmbed(episode.getVideos().get(which).getLink());
                } else {
                    if (episode.getVideos().get(which).getHosted() == 1) {
                        // A hosted link is resolved by a local AdPlayer built on the passed
                        // Context, and unlike the other branches it is not stored on the host. The
                        // API key is copied straight from configProvider's settings when it is
                        // non-null and a further check passes.
                        AdPlayer player = new AdPlayer(context);
                        if (host.outer.configProvider.getSettings().getApiKey() != null && !com.applovin.impl.sdk.c.f_2.h(host.outer.configProvider)) {
                            AdPlayer.apiKey = host.outer.configProvider.getSettings().getApiKey();
                        }
                        // serverUrl is static on AdPlayer, so this write applies to every
                        // instance.
                        AdPlayer.serverUrl = ApiConfig.serverUrl;
                        // QualityChooserCallback receives the host, context, episode, epsIndex and
                        // which for the resolved result.
                        player.callback = new QualityChooserCallback(host, context, episode, epsIndex, which);
                        player.load(episode.getVideos().get(which).getLink());
                    } else {

                        // Non-hosted links start directly. Unlike mode 0, this mode has no cast
                        // check.
                        host.startPlayback(episode, episode.getVideos().get(which).getLink(), epsIndex, episode.getVideos().get(which));
                    }
                }

                break;
            }
            default: {
                // Default mode follows the same flow as mode 0, with a QualitySelectListener as
                // host. Only the ints passed to the option listeners differ.
                QualitySelectListener host = (QualitySelectListener) owner;
                Episode episode = this.episode;
                ArrayList<QualityOption> videos = (ArrayList<QualityOption>) data;
                int index = this.index;

                CastSession castSession = CastSessionManager.currentSession(host.owner.outer.context);
                if (castSession != null && castSession.isConnected()) {
                    host.owner.castEpisode(episode, castSession, videos.get(which).url);
                } else {
                    if (host.owner.outer.settingsManager.getSettings().getPlayerChoice() == 1) {
                        // Bottom sheet listing the external players
                        final Dialog dialog_vlc = new Dialog(host.owner.outer.context);
                        WindowManager.LayoutParams wlp = android.support.v4.media.a_2.e(0,
                                com.appnext.core.webview.b_2.a(dialog_vlc, 1, R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.b_2.o(dialog_vlc, wlp);
                        wlp.gravity = Gravity.BOTTOM;
                        wlp.width = -1;
                        wlp.height = -1;
                        LinearLayout vlc = dialog_vlc.findViewById(R.id.vlc);
                        LinearLayout mxplayer = dialog_vlc.findViewById(R.id.mxPlayer);
                        LinearLayout cloudStrem = dialog_vlc.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog_vlc.findViewById(R.id.webCast);

                        vlc.setOnClickListener(new QualityVlcClickListener(host, videos, which, episode, dialog_vlc, 5));


                        mxplayer.setOnClickListener(new QualityMxPlayerClickListener(host, videos, which, episode, dialog_vlc, 5));

                        webCast.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(host, videos, which, episode, dialog_vlc, 7));
                        cloudStrem.setOnClickListener(new StreamOptionClickListener(host, episode, index, videos, which, dialog_vlc, 2));
                        dialog_vlc.show();
                        dialog_vlc.getWindow().setAttributes(wlp);
                        dialog_vlc.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog_vlc, 6));
                        dialog_vlc.show();
                        dialog_vlc.getWindow().setAttributes(wlp);
                    } else {
                        host.owner.playEpisode(episode, index, videos.get(which).url, episode.getVideos().get(index));
                    }
                }
                break;
            }
        }
        
    }
}
