package cast;

import com.google.gson.annotations.SerializedName;

/**
 * A cast member's own page (getCastDetail): who the person is, where to find them (Twitter,
 * Facebook and Instagram ids) and how many titles the filmography holds. A social id the server
 * does not know is null.
 */
public class CastMember {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("profile_path")
    public String profilePath;

    @SerializedName("known_for_department")
    public String knownForDepartment;

    @SerializedName("birthday")
    public String birthday;

    @SerializedName("place_of_birth")
    public String placeOfBirth;

    @SerializedName("biography")
    public String biography;

    @SerializedName("twitter_id")
    public String twitterId;

    @SerializedName("facebook_id")
    public String facebookId;

    @SerializedName("instagram_id")
    public String instagramId;

    @SerializedName("filmography_total")
    public int filmographyTotal;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getKnownForDepartment() {
        return knownForDepartment;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getBiography() {
        return biography;
    }

    public String getTwitter() {
        return twitterId;
    }

    public String getFacebookLink() {
        return facebookId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getInstagram() {
        return instagramId;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public int getFilmographyTotal() {
        return filmographyTotal;
    }
}
