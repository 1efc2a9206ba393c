package app.core;

import sql.SqlDatabase;

/**
 * Carries the tracker that the kind 0 runnables finish. The field is null until assigned.
 */
public final class ConnectionHolder implements SqlDatabase {
    public Database.ConnectionTracker statement;
}
