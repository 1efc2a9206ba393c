package com.valsavex.ui.downloadmanager.ui.browser.bookmarks;

import androidx.annotation.NonNull;

import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * One row of the bookmarks list: the stored bookmark as the list shows it and hands back in the
 * "bookmark" extra.
 */
public class BrowserBookmarkItem extends BrowserBookmark {

    public BrowserBookmarkItem(@NonNull BrowserBookmark bookmark) {
        super(bookmark.url, bookmark.name, bookmark.dateAdded);
    }
}
