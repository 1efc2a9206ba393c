/*
 * Holds one downloaded title for Room and Gson alike, and both fill the public fields after the
 * empty constructor. The five-argument constructor is hidden from Room by @Ignore and sets
 * everything but filePath, which stays null until it is written directly.
 */
package com.valsavex.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A title the user downloaded: where the file is and what to show for it ("downloads" table).
 */
@Entity(tableName = "downloads")
public class Download {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    public String id = "";

    @SerializedName("tmdb_id")
    public String tmdbId;

    @SerializedName("poster_path")
    public String posterPath;

    @SerializedName("title")
    public String title;

    @SerializedName("link")
    public String link;

    @SerializedName("file_path")
    public String filePath;

    public Download() {
    }

    @Ignore
    public Download(@NonNull String id, String tmdbId, String posterPath, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.link = link;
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

    /**
     * Returns the same value as getPosterPath.
     */
    public String getPoster() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
