package browser;

import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.valsavex.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

import com.google.android.exoplayer2.analytics.f0_2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import reactive.Completion;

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

    /** Removes the bookmarks from the database when subscribed to. */
    public Completion deleteBookmarks(List<BrowserBookmark> bookmarks) {
        return Completion.wrap(Completable.fromAction(() -> databaseHolder.database.browserBookmarkDao().delete(bookmarks)));
    }

    /** Stores the bookmark's changes when subscribed to (f0_2's apply step): the rows changed. */
    public Single<Integer> updateBookmark(BrowserBookmark bookmark) {
        return Single.just(bookmark).map(new f0_2(this, bookmark, 0));
    }
}
