/*
 * A Room database in the file downloader.db that holds downloads, their pieces, tokens and browser
 * bookmarks. Converters stores the UUID and Uri columns as text. getInstance builds one shared
 * instance the first time it is asked and returns that same object afterwards, and every DAO is
 * reached through it.
 */
package com.valsavex.ui.downloadmanager.core.storage;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.entities.Token;

import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.valsavex.ui.downloadmanager.core.storage.dao.BrowserBookmarkDao;
import com.valsavex.ui.downloadmanager.core.storage.dao.DownloadDao;
import com.valsavex.ui.downloadmanager.core.storage.dao.TokenDao;

/** The download manager's own database: downloads, User-Agents and browser bookmarks. */
@Database(entities = {DownloadInfo.class, DownloadPiece.class, Token.class, BrowserBookmark.class},
        version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    public static final String NAME = "downloader.db";

    // volatile makes sure a thread that sees a non-null value also sees the fully built database
    // that another thread published.
    public static volatile AppDatabase instance;

    public abstract DownloadDao downloadDao();

    public abstract TokenDao tokenDao();

    public abstract BrowserBookmarkDao browserBookmarkDao();

    public static AppDatabase getInstance(Context context) {
        // Once the database is built, callers return without taking the lock.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // The second check inside the lock means two threads that both passed the first
                // check still build only one database.
                if (instance == null) {
                    // The application context ties the database to the process rather than to an
                    // activity. allowMainThreadQueries lets DAO calls run on the UI thread without
                    // Room throwing.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
