package browser;

import com.valsavex.ui.downloadmanager.core.storage.AppDatabase;

/**
 * The browser's bookmarks, kept in the app's database (AppDatabase.browserBookmarkDao); f0_2's
 * apply step updates one there.
 */
public class BrowserRepository {

    public static class DatabaseHolder {
        public final AppDatabase database;

        public DatabaseHolder(AppDatabase database) {
            this.database = database;
        }
    }

    public final DatabaseHolder databaseHolder;

    public BrowserRepository(AppDatabase database) {
        this.databaseHolder = new DatabaseHolder(database);
    }
}
