package app.core;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class InsertStatement<T> extends SharedSQLiteStatement {

    public InsertStatement(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T value);

    /**
     * Binds the value to the shared statement, runs it and returns the row id from executeInsert. The
     * statement is released even when bind or execute throws.
     */
    public final int insertAndGetId(T object) {
        SupportSQLiteStatement statement = this.acquire();
        try {
            this.bind(statement, (T) object);
            return (int) statement.executeInsert();
        } finally {
            this.release(statement);
        }
    }

}
