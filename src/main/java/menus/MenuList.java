package menus;

import com.google.gson.annotations.SerializedName;
import entries.ListEntry;
import java.util.List;

/**
 * The settings screen's menu entries the server sends.
 */
public class MenuList {

    @SerializedName("menus")
    public List<ListEntry> menus;

    public List<ListEntry> getMenus() {
        return menus;
    }
}
