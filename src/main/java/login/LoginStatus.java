package login;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer about the user's account state: a status number (0 or less: no active
 * subscription) and a message.
 */
public class LoginStatus {

    @SerializedName("status")
    public Integer status;

    @SerializedName("message")
    public String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
