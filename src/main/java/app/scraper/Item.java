/*
 * Gson model filled from JSON keys name and id, and only the id has a getter.
 */
package app.scraper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Item {
    @SerializedName("name")
    @Expose
    private String itemName;

    @SerializedName("id")
    @Expose
    private Integer itemId;

    public Integer getItemId() {
        return itemId;
    }
}
