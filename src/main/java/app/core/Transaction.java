package app.core;

import androidx.room.RoomDatabase;

/**
 * Carries a query callback, which is null until assigned.
 */
public final class Transaction {

    public RoomDatabase.QueryCallback statement;
}
