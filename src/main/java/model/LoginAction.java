/*
 * Gson fills each field from the JSON key in its @SerializedName, so a Java name can differ from
 * its key: access_token lands in token, type in paymentMethod, expired_in in expiredAt. Several
 * getters are pairs over one field, so either name gives the same value.
 */
package model;

import com.google.gson.annotations.SerializedName;
import com.valsavex.data.local.entity.Media;
import java.util.List;

/**
 * The signed-in user as the server sends it after a login, a registration or a profile
 * request: who it is, the access token, the plan and the user's lists.
 */
public class LoginAction {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("email")
    public String email;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("access_token")
    public String token;

    /**
     * A primitive int, so a missing premium key leaves 0. PlaybackUtils counts a user as premium
     * only when this is exactly 1.
     */
    @SerializedName("premium")
    public int premium;

    @SerializedName("pack_name")
    public String planName;

    @SerializedName("expired_in")
    public String expiredAt;

    @SerializedName("email_verified_at")
    public String verifiedAt;

    /**
     * Despite the field's name, this is filled from the JSON key "type".
     */
    @SerializedName("type")
    public String paymentMethod;

    /**
     * Boxed, unlike premium, so a missing status key leaves null, and unboxing it would throw.
     */
    @SerializedName("status")
    public Integer status;

    @SerializedName("message")
    public String message;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("media")
    public List<Media> media;

    @SerializedName("favorites")
    public List<Media> favoriteList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Reads the same avatar field as getAvatar.
     */
    public String getImageUrl() {
        return avatar;
    }

    public String getToken() {
        return token;
    }

    /**
     * Reads the same token field as getToken.
     */
    public String getAccessToken() {
        return token;
    }

    public int getPremium() {
        return premium;
    }

    public String getPlanName() {
        return planName;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getVerifiedAt() {
        return verifiedAt;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<Media> getMedia() {
        return media;
    }

    public List<Media> getFavoriteList() {
        return favoriteList;
    }
}
