package model;

import com.google.gson.annotations.SerializedName;
import com.valsavex.data.local.entity.Media;
import java.util.List;

/**
 * The server's answer that carries one list of titles and a message.
 */
public class ListResponse {

    @SerializedName("message")
    public String message;

    @SerializedName("data")
    public List<Media> data;

    public String getMessage() {
        return message;
    }

    public List<Media> getData() {
        return data;
    }

    public List<Media> getMedia() {
        return data;
    }
}
