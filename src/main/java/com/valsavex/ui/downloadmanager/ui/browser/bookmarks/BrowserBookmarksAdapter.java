package com.valsavex.ui.downloadmanager.ui.browser.bookmarks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holders of the bookmarks list and the listener its rows report to.
 */
public class BrowserBookmarksAdapter {

    /** Told of the clicks on the rows: the bookmarks screen. */
    public interface ClickListener {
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

        public BookmarkViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
