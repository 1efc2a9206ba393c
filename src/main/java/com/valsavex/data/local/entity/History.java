/*
 * Extends Media, so a history row carries every media column plus where playback stood and which
 * episode it was; Room also maps the inherited fields into the "history" table. The six-argument
 * constructor, hidden from Room by @Ignore, fills only inherited fields, so the episode fields and
 * position stay null and 0 until set. Media.writeToParcel writes the runtime class name, so a
 * History passed as a "movie" extra comes back as a History.
 */
package com.valsavex.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;

/**
 * A title the user played: the media plus where playback stood and, for an episode, which one.
 * Kept in the "history" table and sent to the server's history.
 */
@Entity(tableName = "history")
public class History extends Media {

    @SerializedName("media_id")
    public String mediaId;

    @SerializedName("tv_show_id")
    public String tvShowId;

    @SerializedName("tv_show_name")
    public String tvShowName;

    @SerializedName("serie_name")
    public String serieName;

    @SerializedName("still_path")
    public String stillPath;

    @SerializedName("episode_id")
    public String episodeId;

    @SerializedName("episode_name")
    public String episodeName;

    @SerializedName("episode_number")
    public String episodeNumber;

    @SerializedName("episode_flag")
    public String episodeFlag;

    @SerializedName("season_id")
    public String seasonId;

    @SerializedName("season_number")
    public String seasonNumber;

    @SerializedName("reference_id")
    public String referenceId;

    /**
     * Position is an int, so it reads as 0 when the JSON lacks it or before anything sets it. It
     * has no setter here, so only Gson, Room or a direct field write changes it.
     */
    @SerializedName("position")
    public int position;

    @SerializedName("header")
    public String header;

    @SerializedName("stream_header")
    public String streamHeader;

    public History() {
    }

    @Ignore
    public History(@NonNull String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        // The id must not be null, since it is the inherited primary key of the row.
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    public String getTvShowId() {
        return tvShowId;
    }

    public String getTvShowName() {
        return tvShowName;
    }

    public void setTvShowName(String tvShowName) {
        this.tvShowName = tvShowName;
    }

    public String getStillPath() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public int getPosition() {
        return position;
    }

    public String getHeader() {
        return header;
    }
}
