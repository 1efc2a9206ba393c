package videos;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import streams.StreamSource;

/**
 * The extra videos of a title (trailers, clips) the server sends.
 */
public class VideoList {

    @SerializedName("videos")
    public List<StreamSource> videos;

    public List<StreamSource> getVideos() {
        return videos;
    }
}
