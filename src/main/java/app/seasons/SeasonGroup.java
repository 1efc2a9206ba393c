/*
 * Gson model of one season; each @SerializedName key maps a JSON field, and the getter pairs
 * getId/getSeasonId, getName/getSeasonTitle and getSeasonNumber/getNumber each return the same
 * field, so either name gives the same value.
 */
package app.seasons;

import app.episodes.Episode;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A season of a serie or an anime and its episodes.
 */
public class SeasonGroup {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    /**
     * Kept as text, not parsed, so a non-numeric value passes through unchanged.
     */
    @SerializedName("season_number")
    public String seasonNumber;

    @SerializedName("episode_type")
    public String episodeType;

    @SerializedName("episodes")
    public List<Episode> episodes;

    public String getId() {
        return id;
    }

    public String getSeasonId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeasonTitle() {
        return name;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getNumber() {
        return seasonNumber;
    }

    public String getEpisodeType() {
        return episodeType;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    /**
     * Spinners show a season by its name.
     */
    @Override
    public String toString() {
        // Returns null when the JSON had no name.
        return name;
    }
}
