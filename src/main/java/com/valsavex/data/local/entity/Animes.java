/*
 * Holds one anime both as a Room row and as a Gson object. Both readers build it through the empty
 * constructor and then fill the public fields. The four-argument constructor builds a row in code,
 * and @Ignore keeps Room from using it.
 */
package com.valsavex.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * An anime in the user's list ("animes" table).
 */
@Entity(tableName = "animes")
public class Animes {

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

    public Animes() {
    }

    @Ignore
    public Animes(@NonNull String id, String tmdbId, String posterPath, String name) {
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
     * Returns name, so code that asks an entity for its title gets the anime's name here.
     */
    public String getTitle() {
        return name;
    }
}
