/*
 * Plays the link chosen from a quality dialog, where the clicked position `which` picks one entry
 * of links. The constructor captures a QualitySelectCallback, an optional CastSession, the Media
 * and a set of episode metadata. onClick copies these into locals and takes one of three paths.
 * With a connected session it casts the chosen url through callback.screen. Otherwise the stream
 * mode setting either opens a bottom dialog of four player rows, each bound to the same links and
 * position, or builds a media key and starts the main player activity with it.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ui.listeners.DismissClickListener3;
import app.ui.listeners.MxPlayerClickListener;
import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import java.util.ArrayList;
import java.util.Objects;
import quality.QualityOption;
import app.model.media.MediaLinkBuilder;

public final class PlayerOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * Provides screen, and through screen.adapter the context, settings, genre and mediaKey slot
     * that onClick reads and writes.
     */
    public final QualitySelectCallback owner;
    /**
     * May be null; onClick treats a null or disconnected session as no cast and plays locally.
     */
    public final CastSession castSession;
    public final Media media;
    /**
     * Indexed by the dialog position, so its order must match the list the dialog showed; a
     * position past its end makes get throw IndexOutOfBoundsException.
     */
    public final ArrayList<QualityOption> links;
    public final String title;
    public final String quality;
    public final String language;
    public final int index;
    public final String fileName;
    public final Integer season;
    public final String episodeNumber;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String year;
    public final String genre;
    public final int mediaId;
    public final Integer runtime;
    public final String server;
    public final Integer rating;
    public final String release;
    public final float voteCount;
    public final String extraField;
    public final int flag;

    /**
     * The parameter order differs from the field order: server comes before runtime and voteCount
     * before release, so callers must follow this signature, not the field list.
     */
    public PlayerOptionClickListener(QualitySelectCallback owner, CastSession castSession, Media media,
                                     ArrayList<QualityOption> links, String title,
                                     String quality, String language, int index, String fileName,
                                     Integer season, String episodeNumber, String poster,
                                     String backdrop, String overview, String year, String genre,
                                     int mediaId, String server, Integer runtime, Integer rating,
                                     float voteCount, String release, String extraField, int flag) {
        this.owner = owner;
        this.castSession = castSession;
        this.media = media;
        this.links = links;
        this.title = title;
        this.quality = quality;
        this.language = language;
        this.index = index;
        this.fileName = fileName;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.year = year;
        this.genre = genre;
        this.mediaId = mediaId;
        this.runtime = runtime;
        this.server = server;
        this.rating = rating;
        this.release = release;
        this.voteCount = voteCount;
        this.extraField = extraField;
        this.flag = flag;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each field is copied to a local, and the later branches pass these locals on to the
        // nested listeners and the builder.
        QualitySelectCallback callback = this.owner;
        CastSession session = castSession;
        Media media = this.media;
        ArrayList<QualityOption> links = this.links;
        String title = this.title;
        String quality = this.quality;
        String language = this.language;
        int index = this.index;
        String fileName = this.fileName;
        Integer season = this.season;
        String episodeNumber = this.episodeNumber;
        String poster = this.poster;
        String backdrop = this.backdrop;
        String overview = this.overview;
        String year = this.year;
        String genre = this.genre;
        int mediaId = this.mediaId;
        Integer runtime = this.runtime;
        String server = this.server;
        Integer rating = this.rating;
        String release = this.release;
        float voteCount = this.voteCount;
        String extraField = this.extraField;
        int flag = this.flag;

        // Throws NullPointerException here, before any member of the callback is read, when no
        // callback was supplied.
        Objects.requireNonNull(callback);

        // A session that exists but is not connected falls through to local playback. Casting
        // sends the first episode of the first season, so the media needs at least one season
        // holding one episode, or get throws.
        if (session != null && session.isConnected()) {
            callback.screen.castEpisode(
                    media.getSeasons().get(0).getEpisodes().get(0),
                    session,
                    links.get(which).url,
                    media
            );
        } else {
            // Only mode 1 shows the player picker; every other value, 0 included, goes straight to
            // the main player.
            if (callback.screen.adapter.settings.getSettings().getStreamMode() == 1) {
                Dialog dlg = new Dialog(callback.screen.adapter.context);
                LinearLayout vlcView;
                LinearLayout mxPlayerView;
                LinearLayout easyPlexView;
                LinearLayout castView;
                WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dlg, 1, R.layout.dialog_bottom_stream, false));
                android.support.v4.media.b_2.o(dlg, lp);
                // -1 is the value of MATCH_PARENT, so the window fills the screen, and gravity
                // BOTTOM anchors its content to the lower edge.
                lp.width = -1;
                lp.height = -1;
                lp.gravity = Gravity.BOTTOM;

                vlcView = dlg.findViewById(R.id.vlc);
                mxPlayerView = dlg.findViewById(R.id.mxPlayer);
                easyPlexView = dlg.findViewById(R.id.easyplexPlayer);
                castView = dlg.findViewById(R.id.webCast);

                // Every row listener gets the same links and which, so whichever player is picked
                // opens the url that was selected; each also receives dlg.
                vlcView.setOnClickListener(new MultiActionClickListener(callback, links, which,
                        media, dlg, 2));
                mxPlayerView.setOnClickListener(new VlcClickListener(callback, links, which,
                        media, dlg, 2));
                castView.setOnClickListener(new MxPlayerClickListener(callback, links, which,
                        media, dlg, 4));
                // Only the main-player row receives the full metadata, the same values the direct
                // path below hands to MediaLinkBuilder.
                easyPlexView.setOnClickListener(new PlayerLaunchClickListener(callback, media,
                        title, quality, language, links, which, fileName, season, episodeNumber,
                        poster, backdrop, overview, year, genre, mediaId, server, runtime, rating,
                        voteCount, release, extraField, flag, dlg));

                dlg.show();
                dlg.getWindow().setAttributes(lp);

                // The close button gets a listener that is given the dialog itself.
                View close = dlg.findViewById(R.id.bt_close);
                close.setOnClickListener(new DismissClickListener3(dlg, 10));
                dlg.show();
                dlg.getWindow().setAttributes(lp);
            } else {
                // The key is stored on the adapter before it is put in the intent, so the adapter
                // keeps the last key built. The builder reads its arguments by position, so media
                // id, title, url and metadata must stay in this order.
                callback.screen.adapter.mediaKey = MediaLinkBuilder.build(
                        media.getId(),
                        null,
                        title,
                        quality,
                        language,
                        links.get(which).url,
                        fileName,
                        null,
                        season,
                        episodeNumber,
                        poster,
                        backdrop,
                        overview,
                        year,
                        null,
                        genre,
                        media.getOverview(),
                        mediaId,
                        null,
                        media.getPoster(),
                        server,
                        runtime,
                        rating,
                        callback.screen.adapter.genre,
                        media.getCountry(),
                        voteCount,
                        release,
                        extraField,
                        flag
                );

                // The two extras carry the built key and the Media object to the player activity.
                Intent intent = new Intent(
                        callback.screen.adapter.context,
                        EasyPlexMainPlayer.class
                );
                intent.putExtra("easyplex_media_key", callback.screen.adapter.mediaKey);
                intent.putExtra("movie", media);
                callback.screen.adapter.context.startActivity(intent);
            }
        }
    }
}
