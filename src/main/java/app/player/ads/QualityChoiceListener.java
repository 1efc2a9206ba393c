/*
 * Dialog click handler for a quality list: the tapped index selects a quality option, and that
 * option's url goes into a new playback request. It carries every value needed to rebuild the
 * request, plus the quality callback that created it. The request is stored on that callback's
 * adapter and then played by the player activity.
 */
package app.player.ads;

import android.content.DialogInterface;

import app.model.media.MediaLinkBuilder;
import quality.QualityOption;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import java.util.ArrayList;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Through owner.owner the listener reaches the media adapter that holds the genre, the context
     * and the current playback request.
     */
    public final QualitySelectionCallback owner;

    public final Media media;

    public final String title;
    public final String subtitle;
    public final String url;
    /**
     * Raw list of QualityOption entries, kept by reference, so the rows and this list must stay in
     * step. The tapped index must be in range, and each element must be a QualityOption.
     */
    public final ArrayList qualities;
    public final String referer;
    public final Integer season;
    public final String episode;
    public final String imdbId;
    public final String tmdbId;
    public final String quality;
    public final String language;
    public final String subtitleUrl;
    public final Object duration;
    public final String posterUrl;
    public final Integer fromSeconds;
    public final Integer toSeconds;
    public final float speed;
    public final String provider;
    public final String cookie;
    public final int mediaType;

    /**
     * Stores its arguments only; nothing is checked or copied.
     */
    public QualityChoiceListener(QualitySelectionCallback _owner, Media media, String title, String subtitle, String url, ArrayList qualities, String referer, Integer season, String episode, String imdbId, String tmdbId, String quality, String language, String subtitleUrl, Object duration, String posterUrl, Integer fromSeconds, Integer toSeconds, float speed, String provider, String cookie, int mediaType){
        this.owner = _owner;

        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.qualities = qualities;
        this.referer = referer;
        this.season = season;
        this.episode = episode;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.quality = quality;
        this.language = language;
        this.subtitleUrl = subtitleUrl;
        this.duration = duration;
        this.posterUrl = posterUrl;
        this.fromSeconds = fromSeconds;
        this.toSeconds = toSeconds;
        this.speed = speed;
        this.provider = provider;
        this.cookie = cookie;
        this.mediaType = mediaType;

    }
    @Override
    public void onClick(DialogInterface di, int i) {

        // The tapped position i picks the option. With three options, a tap on the second row
        // gives i = 1, and qualities.get(1).url is used. The id, premium flag, external id and
        // link type come from media, and the genre comes from the adapter. The adapter's context
        // must be an EasyPlexMainPlayer for the play call that follows.
        owner.owner.playbackRequest = MediaLinkBuilder.create
                (media.getId(), null, title, subtitle, url, ((QualityOption) qualities.get(i)).url, referer, null
                        , season, episode, imdbId, tmdbId, quality, language, null, subtitleUrl,
                        media.getPremium(), duration, null, media.getExternalId(), posterUrl, fromSeconds,
                        toSeconds, owner.owner.genre, media.getLinkType(), speed, provider, cookie, mediaType);

        ((EasyPlexMainPlayer) owner.owner.context).playMedia(owner.owner.playbackRequest);

    }
}
