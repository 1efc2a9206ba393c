/*
 * Plain Gson model: each field is filled from the JSON key named in its SerializedName, and each
 * getter returns its field unchanged.
 */
package comments;

import com.google.gson.annotations.SerializedName;

/**
 * A user's comment on a title or an episode.
 */
public class Comment {

    /**
     * A key missing from the JSON leaves its field at the Java default, 0 for id and null for the
     * strings; createdAt stays unparsed text.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("comment")
    public String comment;

    @SerializedName("created_at")
    public String createdAt;

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

}
