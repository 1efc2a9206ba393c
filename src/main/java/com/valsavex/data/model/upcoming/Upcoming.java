package com.valsavex.data.model.upcoming;

import com.google.gson.annotations.SerializedName;

/**
 * A title announced for later, with its trailer. Serializable: the upcoming list hands it to the
 * trailer screen as the extra "upcoming".
 */
public class Upcoming implements java.io.Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("overview")
    public String overview;

    @SerializedName("poster_path")
    public String posterPath;

    @SerializedName("backdrop_path")
    public String backdropPath;

    @SerializedName("release_date")
    public String releaseDate;

    @SerializedName("trailer_id")
    public String trailerId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getImageUrl() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTrailerId() {
        return trailerId;
    }
}
