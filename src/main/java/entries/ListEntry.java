package entries;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a list the settings screen shows: its title and where it leads.
 */
public class ListEntry {

    @SerializedName("title")
    public String title;

    @SerializedName("link")
    public String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
