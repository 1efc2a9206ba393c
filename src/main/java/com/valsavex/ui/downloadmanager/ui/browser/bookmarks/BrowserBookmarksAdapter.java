package com.valsavex.ui.downloadmanager.ui.browser.bookmarks;

import java.util.ArrayList;
import java.util.List;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holders of the bookmarks list and the listener its rows report to.
 */
public class BrowserBookmarksAdapter {

    /** The bookmarks shown, as the stored list hands them over (ListenerDispatcher kind 4). */
    public final List items = new ArrayList();

    public void setItems(List list) {
        items.clear();
        items.addAll(list);
    }

    /** Told of the clicks on the rows: the bookmarks screen. */
    public interface ClickListener {
        /** A row's popup menu item (R.menu.browser_bookmark_popup) was picked for that bookmark. */
        void onItemMenuClicked(int menuId, BrowserBookmarkItem item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        // While rows are being selected, a click selects instead of opening the bookmark.
        public boolean selectionMode;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /** A bookmark row, with its popup menu. */
    public static class BookmarkViewHolder extends ViewHolder {
        /** Told of the row's popup menu picks (menus.MenuItemClickDispatcher 5). */
        public ClickListener listener;

        public BookmarkViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
