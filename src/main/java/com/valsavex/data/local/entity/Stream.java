/*
 * A live stream from the user's list is kept in the "streams" table, and Gson reads it from JSON.
 * Room fills it through the empty constructor and the public fields. The getters give read access,
 * and two of them expose a field under another name.
 */
package com.valsavex.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A live stream in the user's list ("streams" table).
 */
@Entity(tableName = "streams")
public class Stream {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    public String id = "";

    @SerializedName("tmdb_id")
    public String tmdbId;

    @SerializedName("name")
    public String name;

    @SerializedName("overview")
    public String overview;

    @SerializedName("poster_path")
    public String posterPath;

    @SerializedName("link")
    public String link;

    public Stream() {
    }

    /**
     * Room ignores this constructor and builds rows with the empty one.
     */
    @Ignore
    public Stream(@NonNull String id, String tmdbId, String name, String overview, String posterPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.name = name;
        this.overview = overview;
        this.posterPath = posterPath;
        this.link = link;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns name, exactly as getName does.
     */
    public String getTitle() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    /**
     * Returns posterPath under the name the callers use for the image.
     */
    public String getImagePath() {
        return posterPath;
    }

    public String getLink() {
        return link;
    }
}
