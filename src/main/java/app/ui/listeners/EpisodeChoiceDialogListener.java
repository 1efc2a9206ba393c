/*
 * Handles a choice in a list dialog of video servers or qualities. The tapped index which selects
 * one video, and the int mode decides how the untyped owner, episodes and cast fields are cast and
 * which playback path runs. Mode 0 serves an episode for StreamAdHelper.AdDialogHandler. It copies
 * the video's token and app name into ApiConfig's static fields, then opens an embed page,
 * resolves a hosted link through AdPlayer, casts, or plays directly or through a player-choice
 * sheet. Mode 1 does the same for the first episode of an AdSource in
 * ScheduledTask.EpisodeListAdapter. Any other mode builds a playback request from a Media source
 * and a picked quality and hands it to EasyPlexMainPlayer.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.episodes.Episode;
import cast.CastSessionManager;
import app.main.ApiConfig;
import ads.AdSource;
import app.player.ads.MediaQualityPickerCallback;
import quality.QualityOption;
import app.model.media.MediaLinkBuilder;
import player.AdPlayer;
import app.ui.listeners2.ScheduledTask;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The fields are typed Object because their meaning depends on mode. Each case casts them back, so
 * a mode paired with the wrong argument types fails with ClassCastException when the dialog is
 * clicked.
 */
public final class EpisodeChoiceDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or anything else for the Media quality path. The
     * four-argument constructor always sets 2.
     */
    public final int mode;
    public final Object owner;
    public final Object episodes;
    /**
     * In mode 0 this is a CastSession that may be null, in mode 1 a LatestEpisodes, and otherwise
     * an ArrayList of QualityOption.
     */
    public final Object cast;
    /**
     * In modes 0 and 1 this is the episode position passed on to playback. In the default mode it
     * indexes Media.getSources().
     */
    public final int position;

    /**
     * General constructor. The caller supplies mode and must pass objects that match that mode's
     * casts in onClick.
     */
    public EpisodeChoiceDialogListener(Object owner, Object episodes, Object cast, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.episodes = episodes;
        this.cast = cast;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // In every branch, which is the row tapped in the dialog and indexes the video list or the
        // quality list.
        switch (mode) {
            case 0: {
                StreamAdHelper.AdDialogHandler host = (StreamAdHelper.AdDialogHandler) owner;
                Episode episode = (Episode) episodes;
                CastSession cast = (CastSession) this.cast;
                int position2 = position;
                Objects.requireNonNull(host);
                // Token and app name are stored only when non-empty. An empty or null value leaves
                // the previous global in ApiConfig in place for later requests.
                if (episode.getVideos().get(which).getToken() != null && !episode.getVideos().get(which).getToken().isEmpty()) {
                    ApiConfig.pendingToken = episode.getVideos().get(which).getToken();
                }
                if (episode.getVideos().get(which).getAppName() != null && !episode.getVideos().get(which).getAppName().isEmpty()) {
                    ApiConfig.appName = episode.getVideos().get(which).getAppName();
                }

                // Embed flag 1 takes priority over the hosted and cast checks: the link goes
                // straight to EmbedActivity as the "link" extra.
                if (episode.getVideos().get(which).getEmbed() == 1) {
                    Intent intent = new Intent(host.outer.context, EmbedActivity.class);
                    intent.putExtra("link", episode.getVideos().get(which).getLink());
                    host.outer.context.startActivity(intent);

                } else {
                    if (episode.getVideos().get(which).getHosted() == 1) {
                        // A hosted link is resolved first. A fresh AdPlayer is stored on
                        // host.outer. It is given an API key when getApiKey is non-null and a
                        // further settings check passes, then given the server URL and loaded.
                        // QualitySelectListener receives the result together with this episode and
                        // which.
                        host.outer.adPlayer = new AdPlayer(host.outer.context);
                        if (host.outer.settingsManager.getSettings().getApiKey() != null && !com.applovin.impl.sdk.c.f_2.h(host.outer.settingsManager)) {
                            AdPlayer.apiKey = androidx.activity.result.d_2.e(host.outer.settingsManager, host.outer.adPlayer);
                        }
                        AdPlayer player = host.outer.adPlayer;
                        String serverUrl = ApiConfig.serverUrl;
                        Objects.requireNonNull(player);
                        // serverUrl and apiKey are static on AdPlayer, so these writes apply to
                        // every AdPlayer instance, not just this one.
                        AdPlayer.serverUrl = serverUrl;
                        host.outer.adPlayer.callback = new QualitySelectListener(host, episode, which);
                        host.outer.adPlayer.load(episode.getVideos().get(which).getLink());
                    } else if (cast == null || !cast.isConnected()) {

                        // With no connected cast session, player choice 1 shows the
                        // external-player bottom sheet. Any other value plays the link directly
                        // through host.playEpisode.
                        if (host.outer.settingsManager.getSettings().getPlayerChoice() == 1) {
                            // Bottom sheet listing the external players
                            final Dialog dialog_stream = new Dialog(host.outer.context);
                            WindowManager.LayoutParams wlp = android.support.v4.media.a_2.e(0,
                                    com.appnext.core.webview.b_2.a(dialog_stream, 1, R.layout.dialog_bottom_stream, false));
                            android.support.v4.media.b_2.o(dialog_stream, wlp);
                            wlp.gravity = Gravity.BOTTOM;
                            // -1 is MATCH_PARENT, so the sheet spans the full width and height
                            // while the gravity pins it to the bottom.
                            wlp.width = -1;
                            wlp.height = -1;

                            LinearLayout vlc = dialog_stream.findViewById(R.id.vlc);
                            LinearLayout mxplayer = dialog_stream.findViewById(R.id.mxPlayer);
                            LinearLayout cloudStrem = dialog_stream.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCast = dialog_stream.findViewById(R.id.webCast);

                            // Each option gets its own listener built from the same episode and
                            // which. The trailing ints select a mode inside those listeners.
                            vlc.setOnClickListener(new SelectionClickListener(host, episode, which, dialog_stream, 0));


                            mxplayer.setOnClickListener(new VlcDialogClickListener(host, episode, which, dialog_stream, 1));

                            // StreamOptionClickListener2 in mode 1 passes video which's link to
                            // AppUtils.startEpisodeStream and then hides this sheet.
                            webCast.setOnClickListener(new StreamOptionClickListener2(host, episode, which, dialog_stream, 1));

                            // The in-app option is the only one that also receives position2, the
                            // episode position.
                            cloudStrem.setOnClickListener(new QualityClickListener(host, episode, position2, which, dialog_stream));

                            dialog_stream.show();
                            dialog_stream.getWindow().setAttributes(wlp);
                            dialog_stream.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog_stream, 1));
                            dialog_stream.show();
                            dialog_stream.getWindow().setAttributes(wlp);
                        } else
                            host.playEpisode(episode, position2, episode.getVideos().get(which).getLink(), episode.getVideos().get(which));
                    } else {
                        // A connected cast session sends the raw video link to host.castEpisode
                        // instead of playing it locally.
                        host.castEpisode(episode, cast, episode.getVideos().get(which).getLink());
                    }
                }
                break;
            }
            // Mode 1 reads videos only from the first episode of the AdSource, so a source with an
            // empty episode list throws here.
            case 1: {
                ScheduledTask.EpisodeListAdapter.ViewHolder host = (ScheduledTask.EpisodeListAdapter.ViewHolder) owner;
                AdSource episode = (AdSource) episodes;
                LatestEpisodes latestEpisodes = (LatestEpisodes) cast;
                int position2 = position;
                Objects.requireNonNull(host);
                if (episode.getEpisodes().get(0).getVideos().get(which).getToken() != null && !episode.getEpisodes().get(0).getVideos().get(which).getToken().isEmpty()) {
                    ApiConfig.pendingToken = episode.getEpisodes().get(0).getVideos().get(which).getToken();
                }
                if (episode.getEpisodes().get(0).getVideos().get(which).getAppName() != null && !episode.getEpisodes().get(0).getVideos().get(which).getAppName().isEmpty()) {
                    ApiConfig.appName = episode.getEpisodes().get(0).getVideos().get(which).getAppName();
                }
                // Each genre overwrites currentGenre, so the last genre of latestEpisodes is kept.
                // With no genres, the previous value stays.
                for (Genre genre : latestEpisodes.getGenres()) {
                    host.parent.outer.currentGenre = genre.getName();
                }
                if (episode.getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {

                    ScheduledTask.EpisodeListAdapter.openEmbed(host.parent, episode.getEpisodes().get(0).getVideos().get(which).getLink());
                } else {
                    if (episode.getEpisodes().get(0).getVideos().get(which).getHosted() == 1) {
                        ScheduledTask.EpisodeListAdapter.resolveStream(host.parent, latestEpisodes, episode.getEpisodes().get(0).getVideos().get(which).getLink());
                    } else {

                        // Unlike mode 0, the cast session is looked up at click time through
                        // CastSessionManager rather than passed in.
                        CastSession castSession = CastSessionManager.getCastSession(host.parent.outer.context);
                        if (castSession != null && castSession.isConnected()) {
                            ScheduledTask.EpisodeListAdapter.castStream(host.parent, latestEpisodes, castSession, episode.getEpisodes().get(0).getVideos().get(which).getLink());

                        } else {
                            // With no connected session, the episode plays locally with position2
                            // and the link of video which.
                            ScheduledTask.EpisodeListAdapter.playStream(host.parent, latestEpisodes, position2, episode.getEpisodes().get(0).getVideos().get(which).getLink());
                        }
                    }
                }
                break;
            }
            // The default mode (2 from the four-argument constructor) plays quality which of
            // source position2 inside EasyPlexMainPlayer.
            default: {
                MediaQualityPickerCallback host = (MediaQualityPickerCallback) owner;
                Media episode = (Media) episodes;
                int position2 = this.position;
                ArrayList<QualityOption> quality = (ArrayList<QualityOption>) cast;

                // MediaLinkBuilder.create receives the Media's fields, the chosen quality URL, and
                // the source's server, language, header, user agent and DRM, plus
                // host.owner.genre. The result is kept in lastRequest and then played. This
                // requires host.owner.context to be an EasyPlexMainPlayer, or the cast fails.
                host.owner.lastRequest = MediaLinkBuilder.create(episode.getId(), null,
                        episode.getSources().get(position2).getServer(), "0", episode.getTitle(), quality.get(which).url, episode.getPoster(), null, null, null, null,
                        null, null, null, null, null, episode.getImdbId(), episode.getSources().get(position2).getLang(), null, episode.getBackdrop(), episode.getOverview(),
                        episode.getReleaseDate(), episode.getRating(), host.owner.genre, null, episode.getType(), episode.getSources().get(position2).getHeader(), episode.getSources().get(position2).getUserAgent(),
                        episode.getSources().get(position2).getDrm());
                ((EasyPlexMainPlayer) host.owner.context).playMedia(host.owner.lastRequest);
                break;
            }
        }

    }

    /**
     * Mode 2 constructor for the quality list: cast carries the ArrayList of QualityOption and
     * position is the source index.
     */
    public EpisodeChoiceDialogListener(MediaQualityPickerCallback owner, Media episodes, int position, ArrayList cast) {
        this.mode = 2;
        this.owner = owner;
        this.episodes = episodes;
        this.position = position;
        this.cast = cast;
    }

}
