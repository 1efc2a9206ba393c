/*
 * Gson fills each public list from the JSON key in its @SerializedName. Each getter returns its
 * field as it stands, with no default, so a list whose key the answer lacks reads as null and
 * callers must check it before use. The object holds no other state and does no work after
 * parsing. getItems and getSections are second names for the comments and data lists.
 */
package ads;

import app.episodes.Episode;
import app.seasons.SeasonGroup;
import com.google.gson.annotations.SerializedName;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.credits.Cast;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.data.model.featureds.Featured;
import com.valsavex.data.model.plans.Plan;
import com.valsavex.data.model.upcoming.Upcoming;
import comments.Comment;
import java.util.List;

/**
 * The server's answer that carries lists: the home rows, search results, seasons and episodes,
 * comments, casts, plans and upcoming titles (the player reads a genre page as a GenreResponse).
 * Each call fills the lists it is about.
 */
public class AdSource implements responses.GenreResponse {

    /**
     * A field has no initializer, so it stays null whenever Gson finds no matching key in the
     * answer.
     */
    @SerializedName("episodes")
    public List<Episode> episodes;

    @SerializedName("seasons")
    public List<SeasonGroup> seasons;

    /**
     * getItems returns this same field, so both getters hand out the same list object.
     */
    @SerializedName("comments")
    public List<Comment> comments;

    /**
     * The JSON key "casterslist" fills the field casts, so renaming the field leaves parsing
     * unchanged; only the annotation decides which key is read.
     */
    @SerializedName("casterslist")
    public List<Cast> casts;

    @SerializedName("featured")
    public List<Featured> featured;

    @SerializedName("latest_episodes")
    public List<LatestEpisodes> latestEpisodes;

    /**
     * history reads the same element type as latest_episodes, but under its own key and into its
     * own list.
     */
    @SerializedName("history")
    public List<LatestEpisodes> history;

    @SerializedName("latest")
    public List<Media> latest;

    @SerializedName("localized")
    public List<Media> localizedMedia;

    @SerializedName("movies")
    public List<Media> movies;

    @SerializedName("series")
    public List<Media> series;

    @SerializedName("popular")
    public List<Media> popular;

    @SerializedName("recommended")
    public List<Media> recommended;

    @SerializedName("trending")
    public List<Media> trending;

    /**
     * The key "choosed" fills selected; the string must match the server's key exactly, or the
     * list stays null.
     */
    @SerializedName("choosed")
    public List<Media> selected;

    @SerializedName("watched")
    public List<Media> watched;

    /**
     * The general "data" key is read here; getResults and getSections both return this list.
     */
    @SerializedName("data")
    public List<Media> results;

    @SerializedName("plans")
    public List<Plan> plans;

    @SerializedName("upcoming")
    public List<Upcoming> upcoming;

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<SeasonGroup> getSeasons() {
        return seasons;
    }

    public List<Comment> getComments() {
        return comments;
    }

    /**
     * Same list as getComments.
     */
    public List<Comment> getItems() {
        return comments;
    }

    public List<Cast> getCasts() {
        return casts;
    }

    public List<Featured> getFeatured() {
        return featured;
    }

    public List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<LatestEpisodes> getHistory() {
        return history;
    }

    public List<Media> getLatest() {
        return latest;
    }

    public List<Media> getLocalizedMedia() {
        return localizedMedia;
    }

    public List<Media> getMovies() {
        return movies;
    }

    public List<Media> getSeries() {
        return series;
    }

    public List<Media> getPopular() {
        return popular;
    }

    public List<Media> getRecommended() {
        return recommended;
    }

    public List<Media> getTrending() {
        return trending;
    }

    public List<Media> getSelected() {
        return selected;
    }

    public List<Media> getWatched() {
        return watched;
    }

    public List<Media> getResults() {
        return results;
    }

    /**
     * Same list as getResults.
     */
    public List<Media> getSections() {
        return results;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public List<Upcoming> getUpcoming() {
        return upcoming;
    }

}
