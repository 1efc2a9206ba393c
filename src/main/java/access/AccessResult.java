package access;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer about the user's access: a status ("success", "expired"...) and a
 * message.
 */
public class AccessResult {

    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
