package app.core;

import app.core.SqlStatement;

/**
 * Carries a connection tracker, which is null until assigned.
 */
public final class Transaction implements SqlStatement {

    public Database.ConnectionTracker statement;
}
