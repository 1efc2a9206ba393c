// Stands in for a class of the shrunk build that sits under the Criteo SDK's package name (not an
// SDK type): the mapper that turns each stored browser bookmark into a row of the bookmarks list.
package com.criteo.publisher;

import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import io.reactivex.rxjava3.functions.Function;

public final class o0_2 implements Function<BrowserBookmark, BrowserBookmarkItem> {
    public static final o0_2 l = new o0_2();

    @Override
    public BrowserBookmarkItem apply(BrowserBookmark bookmark) {
        return new BrowserBookmarkItem(bookmark);
    }
}
