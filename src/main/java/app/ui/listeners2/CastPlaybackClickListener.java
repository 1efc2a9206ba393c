/*
 * Handles a tap on one quality entry of a series dialog and sends playback down one of three
 * routes. With a connected cast session the chosen quality URL is cast. When the external-player
 * setting equals 1, a bottom sheet of player choices opens, and each row gets its own listener
 * carrying the same data. Otherwise a media model is built, stored on the adapter and handed to
 * the in-app player activity. Every value is captured at construction, so the listener acts on
 * what was current when the dialog was built.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.appnext.core.webview.b_2;
import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Objects;

import app.model.media.MediaLinkBuilder;
import app.seasons.SeasonGroup;
import quality.QualityOption;
import app.episodes.Episode;
import streams.StreamSource;

public final class CastPlaybackClickListener implements android.content.DialogInterface.OnClickListener {

    public final QualitySelectionCallback holder;
    public final CastSession castSession;
    public final Media media;
    /**
     * Read as QualityOption entries: onClick casts the element at the tapped position to that type
     * and takes its url, so any other element type throws ClassCastException.
     */
    public final ArrayList episodes;
    /**
     * Selects a StreamSource in the first episode's video list, independently of the tapped
     * position. For example, index 1 with position 0 plays the first quality URL with the second
     * source's stream type, episode name and times.
     */
    public final int index;
    public final String title;
    public final String overview;
    public final String streamUrl;
    public final Integer duration;
    public final String quality;
    public final String language;
    public final String server;
    public final String host;
    public final String referer;
    public final String subtitleUrl;
    public final String tag;
    public final Integer width;
    public final Integer height;
    public final float rating;

    public CastPlaybackClickListener(QualitySelectionCallback holder,
                                    CastSession castSession,
                                    Media media,
                                    ArrayList episodes,
                                    int index,
                                    String title,
                                    String overview,
                                    String streamUrl,
                                    Integer duration,
                                    String quality,
                                    String language,
                                    String server,
                                    String host,
                                    String referer,
                                    String subtitleUrl,
                                    String tag,
                                    Integer width,
                                    Integer height,
                                    float rating) {
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.episodes = episodes;
        this.index = index;
        this.title = title;
        this.overview = overview;
        this.streamUrl = streamUrl;
        this.duration = duration;
        this.quality = quality;
        this.language = language;
        this.server = server;
        this.host = host;
        this.referer = referer;
        this.subtitleUrl = subtitleUrl;
        this.tag = tag;
        this.width = width;
        this.height = height;
        this.rating = rating;
    }

    /**
     * Copies each field into a local, then picks a route; requireNonNull throws
     * NullPointerException on a null holder before any route is tried.
     */
    @Override
    public final void onClick(DialogInterface dialog, int position) {
        QualitySelectionCallback holder = this.holder;
        CastSession castSession = this.castSession;
        Media media = this.media;
        ArrayList episodes = this.episodes;
        int index = this.index;
        String title = this.title;
        String overview = this.overview;
        String streamUrl = this.streamUrl;
        Integer duration = this.duration;
        String quality = this.quality;
        String language = this.language;
        String server = this.server;
        String host = this.host;
        String referer = this.referer;
        String subtitleUrl = this.subtitleUrl;
        String tag = this.tag;
        Integer width = this.width;
        Integer height = this.height;
        float rating = this.rating;

        Objects.requireNonNull(holder);
        // Casting is checked before the player setting, and a session that exists but is not
        // connected falls through to the other routes. The cast always names the first episode of
        // the first season, so media needs at least one season with one episode or get(0) throws
        // IndexOutOfBoundsException.
        if (castSession != null && castSession.isConnected()) {
            holder.owner.castEpisode(
                    (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                    castSession,
                    ((QualityOption) episodes.get(position)).url,
                    media
            );
        } else if (holder.owner.adapter.settingsManager.getSettings().getExternalPlayer() == 1) {
            Dialog videoQuality;
            videoQuality = new Dialog(holder.owner.adapter.context);
            // The dialog is created on the adapter's context, and lp is obtained through helper
            // calls on it; lp is then set to match parent in both directions and anchored to the
            // bottom.
            WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0,
                    b_2.a(videoQuality, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(videoQuality, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The four rows are looked up in the dialog's content view; an id not present there
            // gives null, and the setOnClickListener call on it throws NullPointerException.
            LinearLayout vlc = videoQuality.findViewById(R.id.vlc);
            LinearLayout mxPlayer = videoQuality.findViewById(R.id.mxPlayer);
            LinearLayout easyplexVideoPlayer = videoQuality.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = videoQuality.findViewById(R.id.webCast);
            // Each row listener receives the holder, the same quality list, the tapped position,
            // media and this dialog, plus a kind number that the listener class reads itself.
            vlc.setOnClickListener(new EpisodeDialogClickListener(
                    holder,
                    episodes,
                    position,
                    media,
                    videoQuality,
                    0
            ));
            mxPlayer.setOnClickListener(new MxListClickListener(
                    holder,
                    episodes,
                    position,
                    media,
                    videoQuality,
                    1
            ));
            webCast.setOnClickListener(new VlcListClickListener(
                    holder,
                    episodes,
                    position,
                    media,
                    videoQuality,
                    1
            ));
            // The in-app row receives every captured field, the tapped position and the dialog,
            // which are the same inputs the non-external route below uses.
            easyplexVideoPlayer.setOnClickListener(new StreamPlayClickListener(
                                    holder,
                                    media,
                                    index,
                                    title,
                                    overview,
                                    episodes,
                                    position,
                                    streamUrl,
                                    duration,
                                    quality,
                                    language,
                                    server,
                                    host,
                                    referer,
                                    subtitleUrl,
                                    tag,
                                    width,
                                    height,
                                    rating,
                                    videoQuality
                    ));
            // Attributes are applied after show(), once the dialog's window exists; the close
            // button then gets a listener that holds this dialog.
            videoQuality.show();
            videoQuality.getWindow().setAttributes(lp);
            videoQuality.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners.DismissAndActionListener(videoQuality, 2));

            videoQuality.show();
            videoQuality.getWindow().setAttributes(lp);
        } else {
            // The request is built from the first episode of the first season. Stream type,
            // episode name, start and end times and extra info all come from its video at index,
            // the URL comes from the tapped quality, and the season number comes from the adapter.
            // The result replaces adapter.mediaModel, which is adapter state shared with other
            // code.
            holder.owner.adapter.mediaModel = MediaLinkBuilder.build(
                    media.getId(),
                    null,
                    ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getStreamType(),
                    title,
                    overview,
                    ((QualityOption) episodes.get(position)).url,
                    streamUrl,
                    null,
                    duration,
                    quality,
                    language,
                    server,
                    host,
                    referer,
                    null,
                    subtitleUrl,
                    media.getBackdropPath(),
                    ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getEpisodeName(),
                    null,
                    null,
                    tag,
                    width,
                    height,
                    holder.owner.adapter.seasonNumber,
                    media.getTitle(),
                    rating,
                    ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getStartTime(),
                    ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getEndTime(),
                    ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getExtraInfo()
            );
            // The player activity receives the model and the whole Media as extras under these two
            // key strings, which any reader of the intent must match.
            Intent playerIntent = new Intent(holder.owner.adapter.context, EasyPlexMainPlayer.class);
            playerIntent.putExtra("easyplex_media_key", holder.owner.adapter.mediaModel);
            playerIntent.putExtra("movie", media);
            holder.owner.adapter.context.startActivity(playerIntent);
        }
    }
}
