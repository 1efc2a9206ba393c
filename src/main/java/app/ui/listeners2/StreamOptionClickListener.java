/*
 * Reacts to a choice in a stream-source dialog, where kind fixes the types behind the three Object
 * fields and onClick casts them. On the presenter path, owner is a DownloadPresenter, items a list
 * of StreamSource and session an Episode. There the download option setting selects between
 * download handling and play handling of the chosen source. In case 0, owner is a DetailsScreen,
 * items a Media and session a nullable CastSession. That path takes its sources from the first
 * episode of the first season, gathers the episode metadata once and reuses it on every route. The
 * routes are the embed activity, an AdPlayer resolving the link, casting, a player picker dialog
 * or the main player. Fields that do not match the kind throw ClassCastException at the casts.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.DownloadCallback;
import app.listeners.DownloadPresenter;
import app.listeners.StreamCallback;
import app.main.Dialogs;
import app.ui.listeners.DismissAndActionListener;
import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EmbedActivity;
import java.util.List;
import java.util.Objects;
import player.AdPlayer;
import app.seasons.SeasonGroup;
import app.episodes.Episode;
import streams.StreamSource;
import app.model.media.MediaLinkBuilder;

// Kind 0 plays a stream source of a serie episode; any other kind handles a source list of a presenter.
public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the serie-episode branch; any other value selects the presenter branch.
     */
    public final int kind;
    /**
     * The constructor stores owner, items and session unchecked; their types are only checked by
     * the casts in onClick.
     */
    public final Object owner;
    public final Object items;
    public final Object session;

    public StreamOptionClickListener(
            Object owner,
            Object items,
            Object session,
            int kind
    ) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.session = session;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int whichButton) {
        // The default label comes first in the source, but case 0 still matches 0; source order
        // does not affect which label a switch selects.
        switch (kind) {
            default: {
                DownloadPresenter presenter = (DownloadPresenter) owner;
                @SuppressWarnings("unchecked")
                List<StreamSource> sources = (List<StreamSource>) items;
                Episode episode = (Episode) session;

                Objects.requireNonNull(presenter);

                // An embed source always gets the no-download dialog on this path, whatever the
                // download option is, because this test runs first.
                if (sources.get(whichButton).getEmbed() == 1) {
                    Context ctx = presenter.context;
                    String message = ctx.getString(R.string.about_no_stream_download);
                    Dialogs.showNoDownloadDialog(ctx, message);
                } else if (presenter.settings.getSettings().getDownloadOption() == 1) {
                    if (sources.get(whichButton).getDirectFlag() == 1) {
                        presenter.context.startActivity(
                                new android.content.Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(sources.get(whichButton).getLink())
                                )
                        );
                    } else if (sources.get(whichButton).getSupportedHosts() == 1) {
                        // Each click creates a new AdPlayer and replaces the one the presenter
                        // held.
                        presenter.adPlayer = new AdPlayer(presenter.context);

                        // apiKey is static and shared by every AdPlayer. When there is no
                        // provider or the check passes, the value from an earlier click stays in
                        // place.
                        if (presenter.settings.getSettings().getAdProvider() != null) {
                            if (!com.applovin.impl.sdk.c.f_2.h(presenter.settings)) {
                                AdPlayer player = presenter.adPlayer;
                                AdPlayer.apiKey = androidx.activity.result.d_2.e(presenter.settings, player);
                            }
                        }

                        AdPlayer player = presenter.adPlayer;
                        Objects.requireNonNull(player);
                        // serverUrl is static as well and is copied from ApiConfig on every click,
                        // so every AdPlayer reads the current value.
                        AdPlayer.serverUrl = app.main.ApiConfig.serverUrl;
                        // Set before load() so the callback is in place when load runs;
                        // whichButton is passed so the callback can find the chosen source again.
                        player.callback =
                                new DownloadCallback(presenter, episode, sources, whichButton);
                        player.load(sources.get(whichButton).getLink());
                    } else {
                        // Both the link and the whole StreamSource are passed, so the presenter
                        // gets the source's other attributes too.
                        presenter.downloadSource(
                                episode,
                                sources.get(whichButton).getLink(),
                                sources.get(whichButton)
                        );
                    }
                } else if (sources.get(whichButton).getDirectFlag() == 1) {
                    presenter.context.startActivity(
                            new android.content.Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(sources.get(whichButton).getLink())
                            )
                    );
                } else if (sources.get(whichButton).getSupportedHosts() == 1) {
                    presenter.adPlayer = new AdPlayer(presenter.context);

                    if (presenter.settings.getSettings().getAdProvider() != null) {
                        if (!com.applovin.impl.sdk.c.f_2.h(presenter.settings)) {
                            AdPlayer player = presenter.adPlayer;
                            AdPlayer.apiKey = androidx.activity.result.d_2.e(presenter.settings, player);
                        }
                    }

                    AdPlayer player = presenter.adPlayer;
                    Objects.requireNonNull(player);
                    AdPlayer.serverUrl = app.main.ApiConfig.serverUrl;
                    // The only difference from the download branch's host path is this
                    // StreamCallback in place of DownloadCallback.
                    player.callback =
                            new StreamCallback(presenter, episode, sources, whichButton);
                    player.load(sources.get(whichButton).getLink());
                } else {
                    presenter.playSource(
                            episode,
                            sources.get(whichButton).getLink(),
                            sources.get(whichButton)
                    );
                }
                break;
            }
            case 0: {
                // In this branch items holds the Media, so it is cast twice: once to read its
                // seasons and once to keep the Media itself.
                MediaListAdapter.DetailsScreen screen = (MediaListAdapter.DetailsScreen) owner;
                @SuppressWarnings("unchecked")
                List<SeasonGroup> seasonGroups = ((Media) items).getSeasons();
                Media media = (Media) items;
                // Sources come from the first episode of the first season; get throws
                // IndexOutOfBoundsException if the media has no season or that season has no
                // episode.
                Episode episodeRef0 = seasonGroups.get(0).getEpisodes().get(0);
                // May be null; this is only checked on the cast route, which comes after the embed
                // and host routes.
                CastSession session = (CastSession) this.session;

                Objects.requireNonNull(screen);
                // whichButton indexes the source list of that episode, so the dialog must have
                // listed those sources in the same order.
                int index = whichButton;

                // pendingToken and appName are static on ApiConfig and are replaced only by
                // non-empty values; a source without them leaves the previous click's values in
                // place.
                if (
                        episodeRef0.getSources().get(index).getPendingToken() != null
                                && !episodeRef0.getSources().get(index).getPendingToken().isEmpty()
                ) {
                    app.main.ApiConfig.pendingToken =
                            episodeRef0.getSources().get(index).getPendingToken();
                }

                if (
                        episodeRef0.getSources().get(index).getAppName() != null
                                && !episodeRef0.getSources().get(index).getAppName().isEmpty()
                ) {
                    app.main.ApiConfig.appName =
                            episodeRef0.getSources().get(index).getAppName();
                }

                String season = String.valueOf(seasonGroups.get(0).getSeasonNumber());
                Integer episodeNum = com.appnext.ads.fullscreen.k_2.b(episodeRef0);
                String episodeTitle = episodeRef0.getName();
                String episodeIdStr = String.valueOf(episodeRef0.getId());
                String seasonName = seasonGroups.get(0).getName();
                String seasonIdStr = seasonGroups.get(0).getName();
                String episodeIdStr2 = String.valueOf(episodeRef0.getId());
                String posterPath = episodeRef0.getPoster();
                // parseFloat throws NumberFormatException for a rating that is not numeric, and
                // NullPointerException for a null one; this runs before any route, so such an
                // episode takes none of them.
                float ratingVal = Float.parseFloat(episodeRef0.getRating());
                String videoName = episodeRef0.getSources().get(index).getTitle();

                // The label continues the builder started with "S0", seasonName and "E" by adding
                // the episode number, " : " and the episode name.
                String streamLabel = androidx.activity.result.d_2.f("S0", seasonName, "E")
                        .append(episodeRef0.getEpisodeNumber()).append(" : ")
                        .append(episodeRef0.getName()).toString();
                String movieTitle = media.getTitle();
                Integer absoluteIndex = episodeRef0.getAbsoluteIndex();
                Integer runtime = episodeRef0.getRuntime();
                // Quality level, source id, referer and user agent of the chosen source are read
                // once and passed to both the AdPlayer callback and the media key.
                int quality = episodeRef0.getSources().get(index).getQualityLevel();
                int sourceId = episodeRef0.getSources().get(index).getSourceId();
                String referer = episodeRef0.getSources().get(index).getReferer();
                String userAgent = episodeRef0.getSources().get(index).getUserAgent();

                // After the loop screen.adapter.genre holds the last genre's name; an empty genre
                // list leaves the earlier value, which is then passed to MediaLinkBuilder.
                for (Genre genre : media.getGenres()) {
                    String name = genre.getName();
                    screen.adapter.genre = name;
                }

                // The routes are tried in a fixed order: embed, supported host, cast, picker, main
                // player. An embed source therefore opens EmbedActivity even when a cast session
                // is connected.
                if (episodeRef0.getSources().get(index).getEmbed() == 1) {
                    Intent intent =
                            new Intent(screen.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", episodeRef0.getSources().get(index).getLink());
                    screen.adapter.context.startActivity(intent);
                } else if (episodeRef0.getSources().get(index).getSupportedHosts() == 1) {
                    // The resolved link reaches a QualitySelectCallback that carries the session
                    // and all gathered metadata, the same callback type that
                    // PlayerOptionClickListener receives as its owner.
                    screen.adapter.adPlayer = new AdPlayer(screen.adapter.context);

                    if (screen.adapter.settings.getSettings().getAdProvider() != null) {
                        if (!com.applovin.impl.sdk.c.f_2.h(screen.adapter.settings)) {
                            AdPlayer player = screen.adapter.adPlayer;
                            AdPlayer.apiKey = androidx.activity.result.d_2.e(screen.adapter.settings, player);
                        }
                    }

                    AdPlayer player = screen.adapter.adPlayer;
                    Objects.requireNonNull(player);
                    AdPlayer.serverUrl = app.main.ApiConfig.serverUrl;
                    // The callback is assigned before load, so it is set by the time load runs.
                    screen.adapter.adPlayer.callback =
                            new QualitySelectCallback(
                                    screen,
                                    session,
                                    media,
                                    videoName,
                                    streamLabel,
                                    index,
                                    posterPath,
                                    episodeNum,
                                    seasonName,
                                    episodeIdStr2,
                                    season,
                                    episodeTitle,
                                    seasonIdStr,
                                    episodeIdStr,
                                    quality,
                                    movieTitle,
                                    absoluteIndex,
                                    runtime,
                                    ratingVal,
                                    referer,
                                    userAgent,
                                    sourceId
                            );
                    screen.adapter.adPlayer.load(episodeRef0.getSources().get(index).getLink());
                } else if (session != null && session.isConnected()) {
                    // Reached only for sources that are neither embed nor supported-host, with a
                    // connected session.
                    screen.castEpisode(
                            episodeRef0,
                            session,
                            episodeRef0.getSources().get(index).getLink(),
                            media
                    );
                } else if (screen.adapter.settings.getSettings().getStreamMode() == 1) {
                    // Stream mode 1 shows a full-screen bottom dialog of player rows, like the one
                    // PlayerOptionClickListener builds.
                    final Dialog dialog = new Dialog(screen.adapter.context);
                    final LinearLayout vlc, mxPlayer, easyPlexPlayer, cast;
                    WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0,
                            com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.b_2.o(dialog, lp);
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.BOTTOM;
                    vlc = dialog.findViewById(R.id.vlc);
                    mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    cast = dialog.findViewById(R.id.webCast);

                    // Three rows get the screen, media, index and dialog with their own flags;
                    // only the main-player row gets the full episode metadata.
                    vlc.setOnClickListener(
                            new QualityClickListener(screen, media, index, dialog, 0)
                    );
                    mxPlayer.setOnClickListener(
                            new SourceClickListener(screen, media, index, dialog, 0)
                    );
                    cast.setOnClickListener(
                            new StreamActionClickListener(screen, media, index, dialog, 1)
                    );
                    easyPlexPlayer.setOnClickListener(
                            new SerieStreamClickListener(
                                    screen,
                                    media,
                                    videoName,
                                    streamLabel,
                                    index,
                                    posterPath,
                                    episodeNum,
                                    seasonName,
                                    episodeIdStr2,
                                    season,
                                    episodeTitle,
                                    seasonIdStr,
                                    episodeIdStr,
                                    quality,
                                    movieTitle,
                                    absoluteIndex,
                                    runtime,
                                    ratingVal,
                                    dialog
                            )
                    );
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    // The close button gets a listener that is given the dialog itself.
                    View close = dialog.findViewById(R.id.bt_close);
                    close.setOnClickListener(new DismissAndActionListener(dialog, 6));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // The builder reads its arguments by position, with "1" in the fourth slot;
                    // the result is stored on the adapter before being put in the intent.
                    screen.adapter.mediaKey =
                            MediaLinkBuilder.build(
                                    media.getId(),
                                    null,
                                    videoName,
                                    "1",
                                    streamLabel,
                                    episodeRef0.getSources().get(index).getLink(),
                                    posterPath,
                                    null,
                                    episodeNum,
                                    seasonName,
                                    episodeIdStr2,
                                    season,
                                    episodeTitle,
                                    seasonIdStr,
                                    null,
                                    episodeIdStr,
                                    media.getOverview(),
                                    quality,
                                    null,
                                    media.getPoster(),
                                    movieTitle,
                                    absoluteIndex,
                                    runtime,
                                    screen.adapter.genre,
                                    media.getCountry(),
                                    ratingVal,
                                    referer,
                                    userAgent,
                                    sourceId
                            );

                    // The intent carries the built key and the Media, as in
                    // PlayerOptionClickListener's direct path.
                    Intent intent =
                            new Intent(screen.adapter.context, EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", screen.adapter.mediaKey);
                    intent.putExtra("movie", media);
                    screen.adapter.context.startActivity(intent);
                }

                break;
            }
        }
    }
}
