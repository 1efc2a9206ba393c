/*
 * Room access to the bookmark table: insert-or-overwrite, update, bulk delete, lookup by address
 * and a live list.
 */
package com.valsavex.ui.downloadmanager.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

/** The browser's bookmarks. */
@Dao
public interface BrowserBookmarkDao {

    /**
     * Because url is the primary key, re-adding a known address overwrites its name and date
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long add(BrowserBookmark bookmark);

    @Update
    int update(BrowserBookmark bookmark);

    /**
     * Rows are matched by url, and the return value is how many were removed.
     */
    @Delete
    int delete(List<BrowserBookmark> bookmarks);

    /**
     * Returns null when the address has no bookmark.
     */
    @Query("SELECT * FROM BrowserBookmark WHERE url = :url")
    BrowserBookmark getByUrl(String url);

    /**
     * The LiveData emits again whenever the table changes, always newest first.
     */
    @Query("SELECT * FROM BrowserBookmark ORDER BY dateAdded DESC")
    LiveData<List<BrowserBookmark>> observeAll();
}
