// Shrunk name of androidx.sqlite.db.SupportSQLiteDatabase (the library's database handle): the same type.
package h5;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface DownloadRecord extends SupportSQLiteDatabase {
}
