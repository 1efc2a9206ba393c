/*
 * Gson reads a featured home-screen entry from JSON into public fields, and getters return them
 * unchanged. It keeps three ids: its own, the featured_id, and the media_id of the title it points
 * at. type and link tell what kind of title it is and where it leads.
 */
package com.valsavex.data.model.featureds;

import com.google.gson.annotations.SerializedName;

/**
 * A featured entry of the home screen: the title it points at and the picture to show.
 */
public class Featured {

    @SerializedName("id")
    public int id;

    /**
     * Separate from id; the JSON sends both keys.
     */
    @SerializedName("featured_id")
    public int featuredId;

    /**
     * The id of the title shown, distinct from the entry's own id.
     */
    @SerializedName("media_id")
    public int mediaId;

    @SerializedName("title")
    public String title;

    @SerializedName("poster_path")
    public String posterPath;

    /**
     * A plain string with no checking here, so any value the server sends is kept.
     */
    @SerializedName("type")
    public String type;

    @SerializedName("link")
    public String link;

    public int getId() {
        return id;
    }

    public int getFeaturedId() {
        return featuredId;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }
}
