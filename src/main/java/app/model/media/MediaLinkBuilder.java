package app.model.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The link model the screens hand to the player: the stream URL with what the player shows and
 * needs around it (title, ids, type, images, subtitle, season and episode, headers, user agent,
 * DRM flag). The screens build it through create/build with 29 positional arguments and pass it
 * to EasyPlexMainPlayer under the "easyplex_media_key" extra, next to the Media under "movie".
 * Slots 17 and 18 are filled with a text by some callers and a number by others, so they take
 * either and keep the text. Slot 17 is the premium flag in the callers (media.getPremium(), and the
 * player's rebuilds hand back what it held): premium keeps it as a number, next to the text that
 * externalId keeps for those rebuilds. The callers disagree on the types of slots 22, 23 and 27 to 29
 * as well (texts, numbers and flags in each), so these take either too: 22, 23 and 29 keep a number
 * (or numeric text; 29 is 0 otherwise), 26 a decimal number (0 otherwise), 27 and 28 keep the text.
 */
public class MediaLinkBuilder implements Parcelable {

    public String mediaId;
    public String seriesId;
    public String quality;
    public String type;
    public String title;
    public String url;
    public String poster;
    public String subtitle;
    public Integer episodeId;
    public String seasonNumber;
    public String episodeTmdbId;
    public String seasonId;
    public String episodeName;
    public String seasonName;
    public Integer episodePosition;
    public String tvShowId;
    public String externalId;
    // 1: for premium members only (slot 17); null when the slot held no number.
    public Integer premium;
    public String streamType;
    public String subtitleFormat;
    public String mediaName;
    public String backdrop;
    public Integer introStart;
    public Integer introEnd;
    public String genre;
    public String posterPath;
    public float voteAverage;
    public String header;
    public String userAgent;
    public int drm;

    public MediaLinkBuilder() {
    }

    public static MediaLinkBuilder create(String mediaId, String seriesId, String quality, String type,
                                          String title, String url, String poster, String subtitle,
                                          Integer episodeId, String seasonNumber, String episodeTmdbId,
                                          String seasonId, String episodeName, String seasonName,
                                          Integer episodePosition, String tvShowId, Object premium,
                                          Object streamType, String subtitleFormat, String mediaName,
                                          String backdrop, Object introStart, Object introEnd,
                                          String genre, String posterPath, Object voteAverage,
                                          Object header, Object userAgent, Object drm) {
        MediaLinkBuilder link = new MediaLinkBuilder();
        link.mediaId = mediaId;
        link.seriesId = seriesId;
        link.quality = quality;
        link.type = type;
        link.title = title;
        link.url = url;
        link.poster = poster;
        link.subtitle = subtitle;
        link.episodeId = episodeId;
        link.seasonNumber = seasonNumber;
        link.episodeTmdbId = episodeTmdbId;
        link.seasonId = seasonId;
        link.episodeName = episodeName;
        link.seasonName = seasonName;
        link.episodePosition = episodePosition;
        link.tvShowId = tvShowId;
        link.externalId = premium == null ? null : String.valueOf(premium);
        link.premium = premiumOf(premium);
        link.streamType = streamType == null ? null : String.valueOf(streamType);
        link.subtitleFormat = subtitleFormat;
        link.mediaName = mediaName;
        link.backdrop = backdrop;
        link.introStart = premiumOf(introStart);
        link.introEnd = premiumOf(introEnd);
        link.genre = genre;
        link.posterPath = posterPath;
        link.voteAverage = voteOf(voteAverage);
        link.header = header == null ? null : String.valueOf(header);
        link.userAgent = userAgent == null ? null : String.valueOf(userAgent);
        Integer drmFlag = premiumOf(drm);
        link.drm = drmFlag != null ? drmFlag : 0;
        return link;
    }

    public static MediaLinkBuilder build(String mediaId, String seriesId, String quality, String type,
                                         String title, String url, String poster, String subtitle,
                                         Integer episodeId, String seasonNumber, String episodeTmdbId,
                                         String seasonId, String episodeName, String seasonName,
                                         Integer episodePosition, String tvShowId, Object premium,
                                         Object streamType, String subtitleFormat, String mediaName,
                                         String backdrop, Object introStart, Object introEnd,
                                         String genre, String posterPath, Object voteAverage,
                                         Object header, Object userAgent, Object drm) {
        return create(mediaId, seriesId, quality, type, title, url, poster, subtitle, episodeId,
                seasonNumber, episodeTmdbId, seasonId, episodeName, seasonName, episodePosition,
                tvShowId, premium, streamType, subtitleFormat, mediaName, backdrop, introStart,
                introEnd, genre, posterPath, voteAverage, header, userAgent, drm);
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getQuality() {
        return quality;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPoster() {
        return poster;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeTmdbId() {
        return episodeTmdbId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public Integer getEpisodePosition() {
        return episodePosition;
    }

    public String getTvShowId() {
        return tvShowId;
    }

    public String getExternalId() {
        return externalId;
    }

    /** The vote a slot holds: a number, or a text of one; anything else gives 0. */
    static float voteOf(Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value instanceof String) {
            try {
                return Float.parseFloat(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0.0f;
            }
        }
        return 0.0f;
    }

    public Integer getPremium() {
        return premium;
    }

    /** The number a slot holds (the premium flag, intro times, DRM flag): a number, or a text of one; anything else gives null. */
    static Integer premiumOf(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    public String getStreamType() {
        return streamType;
    }

    /** 1 when the stream type slot holds 1 (an HLS stream), else 0. */
    public int getHls() {
        return "1".equals(streamType) ? 1 : 0;
    }

    public String getSubtitleFormat() {
        return subtitleFormat;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    public String getGenre() {
        return genre;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getDrm() {
        return drm;
    }

    protected MediaLinkBuilder(Parcel in) {
        mediaId = in.readString();
        seriesId = in.readString();
        quality = in.readString();
        type = in.readString();
        title = in.readString();
        url = in.readString();
        poster = in.readString();
        subtitle = in.readString();
        episodeId = (Integer) in.readValue(Integer.class.getClassLoader());
        seasonNumber = in.readString();
        episodeTmdbId = in.readString();
        seasonId = in.readString();
        episodeName = in.readString();
        seasonName = in.readString();
        episodePosition = (Integer) in.readValue(Integer.class.getClassLoader());
        tvShowId = in.readString();
        externalId = in.readString();
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        streamType = in.readString();
        subtitleFormat = in.readString();
        mediaName = in.readString();
        backdrop = in.readString();
        introStart = (Integer) in.readValue(Integer.class.getClassLoader());
        introEnd = (Integer) in.readValue(Integer.class.getClassLoader());
        genre = in.readString();
        posterPath = in.readString();
        voteAverage = in.readFloat();
        header = in.readString();
        userAgent = in.readString();
        drm = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(seriesId);
        dest.writeString(quality);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(poster);
        dest.writeString(subtitle);
        dest.writeValue(episodeId);
        dest.writeString(seasonNumber);
        dest.writeString(episodeTmdbId);
        dest.writeString(seasonId);
        dest.writeString(episodeName);
        dest.writeString(seasonName);
        dest.writeValue(episodePosition);
        dest.writeString(tvShowId);
        dest.writeString(externalId);
        dest.writeValue(premium);
        dest.writeString(streamType);
        dest.writeString(subtitleFormat);
        dest.writeString(mediaName);
        dest.writeString(backdrop);
        dest.writeValue(introStart);
        dest.writeValue(introEnd);
        dest.writeString(genre);
        dest.writeString(posterPath);
        dest.writeFloat(voteAverage);
        dest.writeString(header);
        dest.writeString(userAgent);
        dest.writeInt(drm);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaLinkBuilder> CREATOR = new Creator<MediaLinkBuilder>() {
        @Override
        public MediaLinkBuilder createFromParcel(Parcel in) {
            return new MediaLinkBuilder(in);
        }

        @Override
        public MediaLinkBuilder[] newArray(int size) {
            return new MediaLinkBuilder[size];
        }
    };
}
