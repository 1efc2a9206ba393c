package app.core;

import app.core.SqlStatement;

public abstract class InsertStatement<T> extends SharedStatement {

    public InsertStatement(Database database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, T value);

    /**
     * Binds the value to the shared statement, runs it and returns what executeUpdate returns. The
     * statement is released even when bind or execute throws.
     */
    public final int insertAndGetId(T object) {
        SqlStatement statement = this.acquire();
        try {
            this.bind(statement, (T) object);
            return statement.executeUpdate();
        } finally {
            this.release(statement);
        }
    }

}
