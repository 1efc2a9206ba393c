/*
 * Gson reads a latest-episode entry from the server's JSON into public fields. Numeric fields stay
 * 0 when absent, and object fields stay null. The entry travels between screens as a Parcelable
 * that carries JSON rather than individual fields. writeToParcel puts the class name and then the
 * whole object serialized with Converters.GSON. CREATOR hands the parcel to Converters.fromParcel
 * with this class to rebuild it. Any field Gson serializes therefore survives the trip, including
 * the genres and videos lists.
 */
package com.valsavex.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.valsavex.data.local.entity.Converters;
import com.valsavex.data.model.genres.Genre;

import java.util.List;

import streams.StreamSource;

/**
 * One of the latest episodes the server lists: the episode, its serie and its link.
 */
public class LatestEpisodes implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("episode_id")
    public int episodeId;

    @SerializedName("serie_id")
    public int serieId;

    @SerializedName("season_id")
    public int seasonId;

    @SerializedName("tmdb_id")
    public String tmdbId;

    @SerializedName("name")
    public String name;

    @SerializedName("episode_name")
    public String episodeName;

    /**
     * Season and episode numbers come as strings, so callers must parse them before doing
     * arithmetic.
     */
    @SerializedName("season_number")
    public String seasonNumber;

    @SerializedName("episode_number")
    public String episodeNumber;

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

    @SerializedName("still_path")
    public String stillPath;

    @SerializedName("link")
    public String link;

    @SerializedName("server")
    public String server;

    @SerializedName("lang")
    public String lang;

    @SerializedName("embed")
    public String embed;

    @SerializedName("supported_hosts")
    public int supportedHosts;

    @SerializedName("hls")
    public int hls;

    /**
     * A boxed Integer, so an entry without "premium" stays null instead of 0; unboxing it then
     * throws.
     */
    @SerializedName("premium")
    public Integer premium;

    /**
     * Filled from the JSON key "token", not "pending_token".
     */
    @SerializedName("token")
    public String pendingToken;

    @SerializedName("app_name")
    public String appName;

    @SerializedName("genres")
    public List<Genre> genres;

    /**
     * The stream sources of the episode; null if the JSON has no "videos" key.
     */
    @SerializedName("videos")
    public List<StreamSource> videos;

    public int getId() {
        return id;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public int getSerieId() {
        return serieId;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getName() {
        return name;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getLink() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public String getLang() {
        return lang;
    }

    public String getEmbed() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getHls() {
        return hls;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getPendingToken() {
        return pendingToken;
    }

    public String getAppName() {
        return appName;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two strings go into the parcel in this order, so the reading side has to take the name
        // first and the JSON second.
        dest.writeString(getClass().getName());
        // The whole object becomes one JSON string, so the parcel holds whatever Gson serializes
        // rather than a fixed field list.
        dest.writeString(Converters.GSON.toJson(this));
    }

    @Override
    public int describeContents() {
        // No file descriptors in the parcel, so the flags are 0.
        return 0;
    }

    public static final Creator<LatestEpisodes> CREATOR = new Creator<LatestEpisodes>() {
        @Override
        public LatestEpisodes createFromParcel(Parcel source) {
            // Rebuilds the entry from the two strings written by writeToParcel.
            return Converters.fromParcel(source, LatestEpisodes.class);
        }

        @Override
        public LatestEpisodes[] newArray(int size) {
            // Used by Parcel to make typed arrays; the slots start null.
            return new LatestEpisodes[size];
        }
    };
}
