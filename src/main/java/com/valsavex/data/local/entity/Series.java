/*
 * Room stores a series from the user's list in the "series" table, and Gson reads it from the
 * server's JSON under the names in the annotations. Room builds rows through the empty constructor
 * and the public fields. Code uses the four-argument constructor.
 */
package com.valsavex.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A serie in the user's list ("series" table).
 */
@Entity(tableName = "series")
public class Series {

    /**
     * Starts as "" so the non-null primary key holds even before Gson or Room fills it.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    public String id = "";

    @SerializedName("tmdb_id")
    public String tmdbId;

    @SerializedName("poster_path")
    public String posterPath;

    @SerializedName("name")
    public String name;

    public Series() {
    }

    @Ignore
    public Series(@NonNull String id, String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns name, the same value as getName.
     */
    public String getTitle() {
        return name;
    }
}
