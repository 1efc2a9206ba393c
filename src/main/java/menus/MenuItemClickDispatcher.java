package menus;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter;

/**
 * A row popup menu's item picks, handed to the row's listener with the row's item. kind tells
 * which row built the menu: 5, a bookmark of the browser's bookmarks list (the only one built).
 */
public final class MenuItemClickDispatcher implements PopupMenu.OnMenuItemClickListener {
    public final BrowserBookmarksAdapter.BookmarkViewHolder holder;
    public final BrowserBookmarkItem item;
    public final int kind;

    public MenuItemClickDispatcher(BrowserBookmarksAdapter.BookmarkViewHolder holder, BrowserBookmarkItem item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // A row without a listener still reports the pick as handled.
        if (holder.listener != null) {
            holder.listener.onItemMenuClicked(menuItem.getItemId(), item);
        }
        return true;
    }
}
