package app.core;

import androidx.room.RoomDatabase;

/**
 * Carries the query callback that the kind 0 runnables report to. The field is null until assigned.
 */
public final class ConnectionHolder {
    public RoomDatabase.QueryCallback statement;
}
