/*
 * Acts on a quality choice for a media item, where the index which picks a QualityOption from
 * sources. With a connected cast session the chosen URL is cast. With external players enabled, a
 * bottom sheet offers option rows whose listeners receive the same sources, index, media and
 * dialog. Otherwise a media model is built from the stored fields and EasyPlexMainPlayer is
 * started. Most final fields only carry values captured at construction through to the player
 * launch or the model builder.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.model.media.MediaLinkBuilder;
import quality.QualityOption;
import app.seasons.SeasonGroup;
import app.episodes.Episode;
import app.ui.listeners.DismissAndActionListener;
import app.ui.listeners2.ChoiceClickListener;
import app.ui.listeners.DismissAndActionListener;
import app.ui.listeners.MediaChoiceClickListener;
import listeners.DialogWebCastClickListener;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    /**
     * Callback whose enclosing objects supply castStream, the settings manager, the context,
     * mediaModel and mediaGenre.
     */
    public final QualitySelectCallback observer;
    public final CastSession castSession;
    public final Media media;
    /**
     * Raw list of QualityOption entries; each branch casts sources.get(which) and reads its url
     * field.
     */
    public final ArrayList sources;
    public final String easyplexMediaKey;
    public final String serverName;
    public final String quality;
    public final String sourceLink;
    public final Integer season;
    public final String episode;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String posterUrl;
    public final String genre;
    public final int year;
    public final String duration;
    public final Integer startSeconds;
    public final Integer endSeconds;
    public final float rating;
    public final String language;
    public final String country;
    public final int mediaType;

    public StreamSourceClickListener(QualitySelectCallback observer, CastSession castSession,
            Media media, ArrayList sources, String easyplexMediaKey, String serverName, String quality,
            String sourceLink, Integer season, String episode, String title, String subtitle, String imageUrl,
            String posterUrl, String genre, int year, String duration, Integer startSeconds, Integer endSeconds,
            float rating, String language, String country, int mediaType) {
        this.observer = observer;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.easyplexMediaKey = easyplexMediaKey;
        this.serverName = serverName;
        this.quality = quality;
        this.sourceLink = sourceLink;
        this.season = season;
        this.episode = episode;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.posterUrl = posterUrl;
        this.genre = genre;
        this.year = year;
        this.duration = duration;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
        this.rating = rating;
        this.language = language;
        this.country = country;
        this.mediaType = mediaType;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The cast check comes first, so a connected session wins even when external players are
        // enabled.
        if (castSession != null && castSession.isConnected()) {
            // Casts the first episode of the first season with the chosen URL; media with no
            // seasons or no episodes throws here.
            observer.this$1.castStream((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                    castSession, ((QualityOption) sources.get(which)).url, media);
        } else if (observer.this$1.this$0.settingsManager.getSettings().getExternalPlayers() == 1) {
            Dialog dialog = new Dialog(observer.this$1.this$0.context);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(dialog, params);
            // Same sheet layout as the episode flow: gravity 80 (Gravity.BOTTOM), with width and
            // height -1 (MATCH_PARENT).
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // The trailing ints 3, 4 and 3 are selectors read inside each listener class.
            // PlayerLaunchClickListener receives every stored field plus the dialog.
            vlc.setOnClickListener(new VlcClickListener(observer, sources, which, media, dialog, 3));
            mxPlayer.setOnClickListener(new MxListClickListener(observer, sources, which, media, dialog, 4));
            webCast.setOnClickListener(new DialogWebCastClickListener(observer, sources, which, media, dialog, 3));
            easyplexPlayer.setOnClickListener(new PlayerLaunchClickListener(observer, media, easyplexMediaKey,
                    serverName, quality, sources, which, sourceLink, season, episode, title, subtitle, imageUrl,
                    posterUrl, genre, year, duration, startSeconds, endSeconds, rating, language, country, mediaType,
                    dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // The close button gets selector 2; show and setAttributes run both before and after
            // it is wired.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissAndActionListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (castSession != null && castSession.isConnected()) {
            observer.this$1.castStream((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                    castSession, ((QualityOption) sources.get(which)).url, media);
        } else if (observer.this$1.this$0.settingsManager.getSettings().getExternalPlayers() == 1) {
            Dialog dialog = new Dialog(observer.this$1.this$0.context);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // This sheet wires ChoiceClickListener and uses different selectors from the sheet
            // above: 2, 1 and 1, with 8 for the close button.
            vlc.setOnClickListener(new ChoiceClickListener(observer, sources, which, media, dialog, 2));
            mxPlayer.setOnClickListener(new MxListClickListener(observer, sources, which, media, dialog, 1));
            webCast.setOnClickListener(new DialogWebCastClickListener(observer, sources, which, media, dialog, 1));
            easyplexPlayer.setOnClickListener(new PlayerLaunchClickListener(observer, media, easyplexMediaKey,
                    serverName, quality, sources, which, sourceLink, season, episode, title, subtitle, imageUrl,
                    posterUrl, genre, year, duration, startSeconds, endSeconds, rating, language, country, mediaType,
                    dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissAndActionListener(dialog, 8));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // The model is stored on the adapter's mediaModel field before it is put in the
            // intent, so it stays there after launch. The URL comes from the chosen QualityOption.
            // The id, poster path, TMDB id and backdrop are read from media, and the genre list
            // comes from the adapter's mediaGenre.
            observer.this$1.this$0.mediaModel = MediaLinkBuilder.create(media.getId(), null, easyplexMediaKey,
                    serverName, quality, ((QualityOption) sources.get(which)).url, sourceLink, null, season, episode,
                    title, subtitle, imageUrl, posterUrl, null, genre, media.getPosterPath(), year, null,
                    media.getTmdbId(), duration, startSeconds, endSeconds, observer.this$1.this$0.mediaGenre,
                    media.getBackdropPath(), rating, language, country, mediaType);
            Intent intent = new Intent(observer.this$1.this$0.context, EasyPlexMainPlayer.class);
            // Extras: the built model under "easyplex_media_key" and the Media under "movie".
            intent.putExtra("easyplex_media_key", observer.this$1.this$0.mediaModel);
            intent.putExtra("movie", media);
            observer.this$1.this$0.context.startActivity(intent);
        }
    }
}
