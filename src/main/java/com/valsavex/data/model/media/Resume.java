/*
 * A watch position is a Room row in the "resume" table and also a Gson object for the server's
 * JSON. Setters fill it before saving. Several getters return the same field under other names:
 * getMediaId and getVideoId give tmdbId, and getCurrentPosition gives position.
 */
package com.valsavex.data.model.media;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Where the user stopped watching a title or an episode, on which device: the "resume" table, and
 * what the server keeps for the user. id is the title's or episode's id.
 */
@Entity(tableName = "resume")
public class Resume {

    @PrimaryKey
    @SerializedName("id")
    public int id;

    /**
     * JSON key "tmdb".
     */
    @SerializedName("tmdb")
    public String tmdbId;

    /**
     * JSON key "user_resume_id".
     */
    @SerializedName("user_resume_id")
    public String userId;

    @SerializedName("deviceId")
    public String deviceId;

    /**
     * JSON "resumeWindow"; boxed, so absent means null, not 0.
     */
    @SerializedName("resumeWindow")
    public Integer position;

    /**
     * JSON "movieDuration"; null when the server omits it.
     */
    @SerializedName("movieDuration")
    public Integer duration;

    @SerializedName("media_type")
    public String mediaType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    /**
     * Returns tmdbId.
     */
    public String getMediaId() {
        return tmdbId;
    }

    /**
     * Returns tmdbId, like getMediaId.
     */
    public String getVideoId() {
        return tmdbId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Same value as getPosition.
     */
    public Integer getCurrentPosition() {
        return position;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
