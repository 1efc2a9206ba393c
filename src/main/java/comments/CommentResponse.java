package comments;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a comment the user sent: the comment as stored.
 */
public class CommentResponse {

    @SerializedName("message")
    public String message;

    @SerializedName("comment")
    public Comment comment;

    public String getMessage() {
        return message;
    }

    public Comment getComment() {
        return comment;
    }

}
