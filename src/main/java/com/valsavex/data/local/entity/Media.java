/*
 * Serves as the Gson model of a server title, as a Room row, and as a Parcelable passed between
 * screens. Gson and Room both fill the public fields through the empty constructor. Room stores
 * the list fields as JSON text through Converters, except cast and relateds, which are @Ignore, so
 * they are never stored and read back as null. Parceling also goes through JSON: writeToParcel
 * writes the class name and the JSON, and CREATOR hands both to Converters.fromParcel, which
 * restores the same subclass.
 */
package com.valsavex.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.episodes.Episode;
import app.seasons.SeasonGroup;

import com.google.gson.annotations.SerializedName;
import com.valsavex.data.model.credits.Cast;
import com.valsavex.data.model.genres.Genre;

import java.util.List;

import model.NamedItem;

import streams.StreamSource;

/**
 * A movie, serie, anime or live stream as the server sends it, and the row kept for it in the
 * "media" table (the user's list of movies). Passed between screens as the "movie" extra.
 * Several getters answer under the other names the screens use for the same value.
 */
@Entity(tableName = "media")
public class Media implements Parcelable {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    public String id = "";

    @SerializedName("tmdb_id")
    public String tmdbId;

    /**
     * title and name are separate JSON keys. getTitle and getDescription read title, getName reads
     * name, and nothing here falls back from one to the other.
     */
    @SerializedName("title")
    public String title;

    @SerializedName("name")
    public String name;

    @SerializedName("original_name")
    public String originalName;

    @SerializedName("slug")
    public String slug;

    @SerializedName("type")
    public String type;

    @SerializedName("overview")
    public String overview;

    @SerializedName("poster_path")
    public String posterPath;

    @SerializedName("backdrop_path")
    public String backdropPath;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("label")
    public String label;

    @SerializedName("duration")
    public String duration;

    @SerializedName("runtime")
    public String runtime;

    @SerializedName("release_date")
    public String releaseDate;

    @SerializedName("year")
    public String year;

    @SerializedName("country")
    public String country;

    @SerializedName("views")
    public String views;

    /**
     * A float from "vote_average"; getRating returns the same value.
     */
    @SerializedName("vote_average")
    public float voteAverage;

    @SerializedName("imdb_external_id")
    public String imdbId;

    @SerializedName("external_id")
    public String externalId;

    @SerializedName("trailer_id")
    public String trailerId;

    @SerializedName("trailer_url")
    public String trailerUrl;

    /**
     * An int flag that reads as 0 when the server omits it; getSubscriptionRequired returns the
     * same number.
     */
    @SerializedName("premium")
    public int premium;

    @SerializedName("featured")
    public int featured;

    @SerializedName("new_label")
    public int newLabel;

    @SerializedName("new_episodes")
    public int newEpisodes;

    @SerializedName("flag")
    public int flag;

    @SerializedName("status")
    public int status;

    @SerializedName("link")
    public String link;

    @SerializedName("link_type")
    public String linkType;

    @SerializedName("embed")
    public int embed;

    @SerializedName("media_type")
    public String mediaType;

    @SerializedName("stream_info")
    public String streamInfo;

    @SerializedName("stream_extra")
    public String streamExtra;

    /**
     * Reads as 0 when absent, like every int field here, so 0 cannot tell a missing value from a
     * real one.
     */
    @SerializedName("resume_position")
    public int resumePosition;

    @SerializedName("genres")
    public List<Genre> genres;

    @SerializedName("seasons")
    public List<SeasonGroup> seasons;

    /**
     * Backs six getters (getVideos, getSources, getStreamSources, getServers, getLinks,
     * getStreams), so a change to this list shows through each of them; downloads is a separate
     * list.
     */
    @SerializedName("videos")
    public List<StreamSource> videos;

    @SerializedName("downloads")
    public List<StreamSource> downloads;

    @SerializedName("episodes")
    public List<Episode> episodes;

    @SerializedName("substitles")
    public List<NamedItem> subtitles;

    @Ignore
    @SerializedName("casterslist")
    public List<Cast> cast;

    /**
     * Also left out of the table. When parceled, each related Media is nested in the same JSON as
     * its parent.
     */
    @Ignore
    @SerializedName("relateds")
    public List<Media> relateds;

    public Media() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOverview() {
        return overview;
    }

    /** The name the in-player list's link carries as its title (the history keeps it). */
    public String getDescription() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    /**
     * getPoster, getPosterUrl, getImage and getImageUrl all return posterPath unchanged, so none
     * of them builds a full address from a path.
     */
    public String getPoster() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterPath;
    }

    public String getImage() {
        return posterPath;
    }

    public String getImageUrl() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    /**
     * getBackdrop, getCover and getCoverPath all return backdropPath.
     */
    public String getBackdrop() {
        return backdropPath;
    }

    public String getCover() {
        return backdropPath;
    }

    public String getCoverPath() {
        return backdropPath;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    public String getDuration() {
        return duration;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    /**
     * getFirstAirDate and getDate both return releaseDate, so a serie's air date and a movie's
     * release date share one field.
     */
    public String getFirstAirDate() {
        return releaseDate;
    }

    public String getDate() {
        return releaseDate;
    }

    public String getYear() {
        return year;
    }

    public String getCountry() {
        return country;
    }

    public String getViews() {
        return views;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public float getRating() {
        return voteAverage;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    /**
     * The trailer's name is the title, not a separate value.
     */
    public String getTrailerName() {
        return title;
    }

    public int getPremium() {
        return premium;
    }

    public int getSubscriptionRequired() {
        return premium;
    }

    public int getFeatured() {
        return featured;
    }

    public int getNewLabel() {
        return newLabel;
    }

    public int getNewEpisodes() {
        return newEpisodes;
    }

    public int getFlag() {
        return flag;
    }

    public int getStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public int getEmbed() {
        return embed;
    }

    public String getMediaType() {
        return mediaType;
    }

    /**
     * Returns the same value as the primary key id.
     */
    public String getMediaId() {
        return id;
    }

    public String getStreamInfo() {
        return streamInfo;
    }

    public String getStreamExtra() {
        return streamExtra;
    }

    public int getResumePosition() {
        return resumePosition;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<SeasonGroup> getSeasons() {
        return seasons;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<NamedItem> getSubtitles() {
        return subtitles;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    public List<StreamSource> getSources() {
        return videos;
    }

    public List<StreamSource> getStreamSources() {
        return videos;
    }

    public List<StreamSource> getServers() {
        return videos;
    }

    public List<StreamSource> getLinks() {
        return videos;
    }

    public List<StreamSource> getStreams() {
        return videos;
    }

    public List<StreamSource> getDownloads() {
        return downloads;
    }

    public List<Cast> getCast() {
        return cast;
    }

    public List<Media> getRelateds() {
        return relateds;
    }

    /**
     * The parcel holds the class name and the JSON of the object, so a History or another subclass
     * comes back as what it was.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The class name goes first because fromParcel reads it first; the order of these two
        // writes must match the two reads there.
        dest.writeString(getClass().getName());
        // Gson writes every non-transient field, including cast, relateds and the lists, so the
        // parcel carries the whole object; for a History the subclass fields are in the JSON too.
        dest.writeString(Converters.GSON.toJson(this));
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so the flags are 0.
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            // Passing Media.class as base means a missing or unknown class name still yields a
            // plain Media instead of failing.
            return Converters.fromParcel(source, Media.class);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
