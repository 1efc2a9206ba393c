/*
 * Gives access to a SupportSQLiteOpenHelper through getDelegate.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DelegateProvider {
    SupportSQLiteOpenHelper getDelegate();

}
