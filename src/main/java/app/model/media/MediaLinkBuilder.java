package app.model.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The link model the screens hand to the player: the stream URL with what the player shows and
 * needs around it (title, ids, type, images, subtitle, season and episode, headers, user agent,
 * DRM flag). The screens build it through create/build with 29 positional arguments and pass it
 * to EasyPlexMainPlayer under the "easyplex_media_key" extra, next to the Media under "movie".
 * Slots 17 and 18 are filled with a text by some callers and a number by others, so they take
 * either and keep the text.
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
                                          Integer episodePosition, String tvShowId, Object externalId,
                                          Object streamType, String subtitleFormat, String mediaName,
                                          String backdrop, Integer introStart, Integer introEnd,
                                          String genre, String posterPath, float voteAverage,
                                          String header, String userAgent, int drm) {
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
        link.externalId = externalId == null ? null : String.valueOf(externalId);
        link.streamType = streamType == null ? null : String.valueOf(streamType);
        link.subtitleFormat = subtitleFormat;
        link.mediaName = mediaName;
        link.backdrop = backdrop;
        link.introStart = introStart;
        link.introEnd = introEnd;
        link.genre = genre;
        link.posterPath = posterPath;
        link.voteAverage = voteAverage;
        link.header = header;
        link.userAgent = userAgent;
        link.drm = drm;
        return link;
    }

    public static MediaLinkBuilder build(String mediaId, String seriesId, String quality, String type,
                                         String title, String url, String poster, String subtitle,
                                         Integer episodeId, String seasonNumber, String episodeTmdbId,
                                         String seasonId, String episodeName, String seasonName,
                                         Integer episodePosition, String tvShowId, Object externalId,
                                         Object streamType, String subtitleFormat, String mediaName,
                                         String backdrop, Integer introStart, Integer introEnd,
                                         String genre, String posterPath, float voteAverage,
                                         String header, String userAgent, int drm) {
        return create(mediaId, seriesId, quality, type, title, url, poster, subtitle, episodeId,
                seasonNumber, episodeTmdbId, seasonId, episodeName, seasonName, episodePosition,
                tvShowId, externalId, streamType, subtitleFormat, mediaName, backdrop, introStart,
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
