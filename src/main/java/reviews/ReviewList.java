package reviews;

import com.google.gson.annotations.SerializedName;
import comments.Comment;
import java.util.List;

/**
 * The reviews of a title the server sends.
 */
public class ReviewList {

    @SerializedName("reviews")
    public List<Comment> reviews;

    public List<Comment> getReviews() {
        return reviews;
    }
}
