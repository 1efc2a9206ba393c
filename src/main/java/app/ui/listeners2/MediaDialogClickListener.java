/*
 * Handles a tap on a server entry in one of two selection dialogs, chosen by kind, with owner,
 * data and extra cast to the types that kind expects. Kind 0 takes the video at the tapped
 * position from a Media, and the default kind takes it from the first episode of an AdSource. Both
 * copy a non-empty token and app name into static ApiConfig fields, which persist across taps.
 * Routing then goes, in order, to an embed page, a cast session (kind 0) or a resolvable link
 * loaded through AdPlayer (default kind), the external-player chooser, or the in-app player.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;

import java.util.Objects;

import app.main.ApiConfig;
import app.main.AppUtils;
import app.ui.listeners.MxPlayerClickListener;
import app.ui.listeners.SelectionClickListener;
import app.ui.listeners.VlcDialogClickListener;
import player.AdPlayer;
import ads.AdSource;
import app.stream.dialogs.QualityFetchCallbackHolder;
import app.stream.dialogs.QualityListCallback;

public final class MediaDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 expects a DetailsScreen, a Media and a CastSession; every other value expects a
     * QualityFetchCallbackHolder, an AdSource and a History. Other types throw ClassCastException
     * in onClick.
     */
    public final int kind;
    public final Object owner;

    public final Object data;
    public final Object extra;

    public MediaDialogClickListener(Object owner, Object data, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        switch (kind) {
            case 0: {
                MediaListAdapter.DetailsScreen screen = (MediaListAdapter.DetailsScreen) owner;
                Media media = (Media) data;
                CastSession castSession = (CastSession) extra;

                Objects.requireNonNull(screen);
                // A null or empty token leaves ApiConfig.pendingToken as it was, so a video
                // without a token reuses the one stored by an earlier selection; appName below
                // follows the same rule.
                if (media.getVideos().get(position).getToken() != null && !media.getVideos().get(position).getToken().isEmpty())
                    ApiConfig.pendingToken = media.getVideos().get(position).getToken();

                if (media.getVideos().get(position).getAppName() != null && !media.getVideos().get(position).getAppName().isEmpty())
                    ApiConfig.appName = media.getVideos().get(position).getAppName();

                // Embed is checked first, so an embed video opens through openEmbed even while a
                // cast session is connected. A session that exists but is not connected counts as
                // no session.
                if (media.getVideos().get(position).getEmbed() == 1) {
                    screen.openEmbed(media.getVideos().get(position).getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    screen.startCast(media, media.getVideos().get(position).getLink());
                } else {
                    // Only the value 1 of the external-player setting shows the chooser; any other
                    // value goes straight to the stream player with the same link and video.
                    if (screen.adapter.settingsManager.getSettings().getExternalPlayer() == 1) {
                        screen.showPlayerChooser(
                                media,
                                media.getVideos().get(position).getLink(),
                                media.getVideos().get(position).getServer(),
                                media.getVideos().get(position)
                        );
                    } else {
                        AppUtils.startStreamPlayer(
                                screen.adapter.context,
                                media,
                                media.getVideos().get(position).getLink(),
                                media.getVideos().get(position)
                        );
                    }
                }
                break;
            }
            default: {
                QualityFetchCallbackHolder holder = (QualityFetchCallbackHolder) owner;
                AdSource adSource = (AdSource) this.data;
                History history = (History) this.extra;

                Objects.requireNonNull(holder);
                // Every lookup here goes to the first episode of the AdSource, so it must hold at
                // least one episode whose video list reaches the tapped position, or get throws
                // IndexOutOfBoundsException.
                if (adSource.getEpisodes().get(0).getVideos().get(position).getToken() != null && !adSource.getEpisodes().get(0).getVideos().get(position).getToken().isEmpty())
                    ApiConfig.pendingToken = adSource.getEpisodes().get(0).getVideos().get(position).getToken();

                if (adSource.getEpisodes().get(0).getVideos().get(position).getAppName() != null && !adSource.getEpisodes().get(0).getVideos().get(position).getAppName().isEmpty())
                    ApiConfig.appName = adSource.getEpisodes().get(0).getVideos().get(position).getAppName();

                if (adSource.getEpisodes().get(0).getVideos().get(position).getEmbed() == 1) {
                    holder.handler.openEmbed(adSource.getEpisodes().get(0).getVideos().get(position).getLink());
                } else if (adSource.getEpisodes().get(0).getVideos().get(position).getResolvable() == 1) {
                    // Resolve the link first; the callback receives the result
                    holder.handler.binder.adPlayer = new AdPlayer(holder.handler.binder.context);
                    if (holder.handler.binder.settingsManager.getSettings().getPlayerKey() != null)
                        if (!com.applovin.impl.sdk.c.f_2.h(holder.handler.binder.settingsManager))
                            AdPlayer.apiKey = androidx.activity.result.d_2.e(holder.handler.binder.settingsManager, holder.handler.binder.adPlayer);
                    holder.handler.binder.adPlayer.serverUrl = ApiConfig.serverUrl;
                    // serverUrl and callback are set before load(), so the result reaches
                    // QualityListCallback with this history and position.
                    holder.handler.binder.adPlayer.callback = new QualityListCallback(holder, adSource, history, position);
                    holder.handler.binder.adPlayer.load(adSource.getEpisodes().get(0).getVideos().get(position).getLink());
                } else {
                    if (holder.handler.binder.settingsManager.getSettings().getExternalPlayer() == 1) {
                        // Same bottom-sheet setup as in CastPlaybackClickListener: the params are
                        // obtained through helper calls on the dialog, then set to match parent
                        // and anchored to the bottom.
                        Dialog videoQuality = new Dialog(holder.handler.binder.context);
                        WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0,
                                com.appnext.core.webview.b_2.a(videoQuality, 1, R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.b_2.o(videoQuality, lp);
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlc = videoQuality.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = videoQuality.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexVideoPlayer = videoQuality.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = videoQuality.findViewById(R.id.webCast);

                        // Each row listener gets the holder, the AdSource, the tapped position,
                        // this dialog and its own kind number; only the in-app row also receives
                        // the history.
                        vlc.setOnClickListener(new VlcDialogClickListener(
                                holder,
                                adSource,
                                position,
                                videoQuality,
                                0
                        ));

                        mxPlayer.setOnClickListener(new SelectionClickListener(
                                holder,
                                adSource,
                                position,
                                videoQuality,
                                5
                        ));

                        webCast.setOnClickListener(new VlcDialogClickListener(
                                holder,
                                adSource,
                                position,
                                videoQuality,
                                8
                        ));

                        easyplexVideoPlayer.setOnClickListener(new MxPlayerClickListener(
                                holder,
                                adSource,
                                history,
                                position,
                                videoQuality,
                                11
                        ));

                        // Attributes are applied after show(), once the window exists; the close
                        // button then gets a listener holding this dialog.
                        videoQuality.show();
                        videoQuality.getWindow().setAttributes(lp);
                        videoQuality.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.CloseDialogListener(videoQuality, 12));

                        videoQuality.show();
                        videoQuality.getWindow().setAttributes(lp);
                    } else {
                        // Without an external player, the link goes straight to startPlayer
                        // together with the history and position.
                        holder.handler.startPlayer(adSource, history, position, adSource.getEpisodes().get(0).getVideos().get(position).getLink());
                    }
                }
                break;
            }
        }
    }
}
