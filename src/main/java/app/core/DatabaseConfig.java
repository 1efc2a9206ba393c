/*
 * Holds the fixed settings for opening a Room database, all gathered once in the constructor.
 * canMigrate is its only logic, combining the two destructive migration flags with the direction
 * of a version change.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import migrations.MigrationSpec;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class DatabaseConfig {

    public final Context context;
    public final String databaseName;
    public final boolean writeAheadLogging;
    public final RoomDatabase.Callback callback;
    public final boolean allowMainThreadQueries;
    public final RoomDatabase.JournalMode journalMode;
    public final Executor transactionExecutor;
    public final List<Object> callbacks;
    public final List<Object> typeConverters;
    public final boolean allowDestructiveMigrations;

    public final boolean dropDestructive;

    public final Executor queryExecutor;
    public final List<MigrationSpec> autoMigrationSpecs;
    public final SupportSQLiteOpenHelper.Factory openHelperFactory;
    /**
     * True only when allowDestructiveMigrations is set and a downgrade is not blocked by
     * dropDestructive. With both flags true, 2 to 3 gives true and 3 to 2 gives false; with
     * dropDestructive false, both give true. Equal versions count as an upgrade.
     */
    public final boolean canMigrate(int fromVersion, int toVersion) {
        return (fromVersion <= toVersion || !this.dropDestructive) && this.allowDestructiveMigrations;
    }

    @SuppressLint("LambdaLast")
    public DatabaseConfig(Context context, String databaseName,
                          SupportSQLiteOpenHelper.Factory openHelperFactory,
                          RoomDatabase.Callback callback,
                          List typeConverters,
                          boolean allowMainThreadQueries,
                          RoomDatabase.JournalMode journalMode,
                          Executor queryExecutor,
                          Executor transactionExecutor,
                          boolean allowDestructiveMigrations,
                          boolean dropDestructive) {
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        // The list is stored as passed, without a copy.
        this.typeConverters = typeConverters;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        // Write-ahead logging is always off here, whatever journalMode was passed.
        this.writeAheadLogging = false;
        this.allowDestructiveMigrations = allowDestructiveMigrations;
        this.dropDestructive = dropDestructive;
        // Both lists are the shared immutable empty list, so adding to either throws
        // UnsupportedOperationException.
        this.callbacks = Collections.emptyList();
        this.autoMigrationSpecs = Collections.emptyList();
    }
}
