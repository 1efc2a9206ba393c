/*
 * Holds one episode as Gson reads it from JSON: each field takes the key named in its
 * SerializedName, and a key absent from the JSON leaves the field at its Java default, 0 for int
 * and null for Integer, String and the list. The getters return the fields unchanged, and several
 * return the same field under different names, so callers written against any of those names see
 * one value.
 */
package app.episodes;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import streams.StreamSource;

/**
 * An episode of a season, with its links (videos) and where its intro and recap stand.
 */
public class Episode {

    @SerializedName("id")
    public int id;

    @SerializedName("tmdb_id")
    public int tmdbId;

    @SerializedName("remote_id")
    public String remoteId;

    @SerializedName("name")
    public String name;

    @SerializedName("overview")
    public String overview;

    /**
     * The episode and season numbers are kept as the strings the JSON gives, so any numeric
     * comparison must parse them first.
     */
    @SerializedName("episode_number")
    public String episodeNumber;

    @SerializedName("season_number")
    public String seasonNumber;

    /**
     * absoluteIndex is a primitive int, so an absent key reads as 0, unlike the Integer fields
     * below, which stay null.
     */
    @SerializedName("absolute_index")
    public int absoluteIndex;

    @SerializedName("still_path")
    public String stillPath;

    @SerializedName("air_date")
    public String airDate;

    @SerializedName("show_id")
    public Integer showId;

    @SerializedName("position")
    public Integer position;

    @SerializedName("vote_average")
    public String voteAverage;

    @SerializedName("runtime")
    public Integer runtime;

    @SerializedName("link")
    public String link;

    /**
     * introStart and introEnd are primitive ints: an episode whose JSON has no intro keys reads
     * both as 0.
     */
    @SerializedName("intro_start")
    public int introStart;

    @SerializedName("intro_end")
    public int introEnd;

    /**
     * hasRecap and skipRecapStart are Integer and stay null when absent, so unboxing them into an
     * int without a null check throws.
     */
    @SerializedName("has_recap")
    public Integer hasRecap;

    @SerializedName("skip_recap_start")
    public Integer skipRecapStart;

    @SerializedName("videos")
    public List<StreamSource> videos;

    public int getId() {
        return id;
    }

    /**
     * Returns id, the same value as getId.
     */
    public int getEpisodeId() {
        return id;
    }

    public int getTmdbId() {
        return tmdbId;
    }

    public String getRemoteId() {
        return remoteId;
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

    public String getOverview() {
        return overview;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public int getAbsoluteIndex() {
        return absoluteIndex;
    }

    public String getStillPath() {
        return stillPath;
    }

    /**
     * getImage, getPoster and getStillUrl all return stillPath as stored, the same value as
     * getStillPath; nothing here turns it into a full URL.
     */
    public String getImage() {
        return stillPath;
    }

    public String getPoster() {
        return stillPath;
    }

    public String getStillUrl() {
        return stillPath;
    }

    public String getAirDate() {
        return airDate;
    }

    /**
     * Returns the whole airDate string as stored, not a year taken from it.
     */
    public String getReleaseYear() {
        return airDate;
    }

    public Integer getShowId() {
        return showId;
    }

    public Integer getPosition() {
        return position;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    /**
     * Returns voteAverage, a string, the same value as getVoteAverage.
     */
    public String getRating() {
        return voteAverage;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public String getLink() {
        return link;
    }

    public int getIntroStart() {
        return introStart;
    }

    public int getIntroEnd() {
        return introEnd;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public Integer getSkipRecapStart() {
        return skipRecapStart;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    /**
     * getSources, getStreamSources and getStreams return the same list object as getVideos, so a
     * change made through one is seen through all; it is null when the JSON has no videos key.
     */
    public List<StreamSource> getSources() {
        return videos;
    }

    public List<StreamSource> getStreamSources() {
        return videos;
    }

    public List<StreamSource> getStreams() {
        return videos;
    }
}
