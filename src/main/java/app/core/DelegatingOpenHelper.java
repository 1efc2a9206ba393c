/*
 * Implements an SQLite open helper that passes the database name and write-ahead-logging setting
 * on to a wrapped helper and exposes that helper through getDelegate. Closing goes through a
 * nested Closeable instead of the wrapped helper. Readable and writable database requests share
 * one path.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

public final class DelegatingOpenHelper implements SupportSQLiteOpenHelper, DelegateProvider {
    /**
     * Receives the name and write-ahead-logging calls; it must be set before those run, because
     * nothing here checks it for null.
     */
    public SupportSQLiteOpenHelper delegate;
    public StubDatabase stubDatabase;

    @Override
    public void close() {
        try {
            this.stubDatabase.close();
        } catch (IOException e) {
            // This close() declares no checked exception, so the IOException from the nested close
            // is rethrown unchecked instead of being wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public SupportSQLiteOpenHelper getDelegate() {
        return this.delegate;
    }

    @Override
    public h5.DownloadRecord getWritableDatabase() {
        this.stubDatabase.getClass();
        throw null;
    }

    // Readable requests take the same way as writable ones.
    @Override
    public h5.DownloadRecord getReadableDatabase() {
        return this.getWritableDatabase();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean z) {
        this.delegate.setWriteAheadLoggingEnabled(z);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public static final class StubDatabase implements Closeable {
        @Override
        public void close() throws IOException {
            throw null;
        }
    }

    public static final class SqlStatement {
        public ArrayList<Object> bindArgs;
        public String sql;
    }
}
