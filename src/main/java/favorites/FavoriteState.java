package favorites;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer whether a title is in the user's favourites: status 1 when it is, 0 when
 * not.
 */
public class FavoriteState {

    @SerializedName("status")
    public int status;

    @SerializedName("message")
    public String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
