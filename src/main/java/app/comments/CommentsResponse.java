package app.comments;

import com.google.gson.annotations.SerializedName;
import comments.Comment;
import java.util.List;

/**
 * The comments of a title or an episode.
 */
public class CommentsResponse {

    @SerializedName("comments")
    public List<Comment> comments;

    public List<Comment> getComments() {
        return comments;
    }

}
