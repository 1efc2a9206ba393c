package app.core;

import sql.OpenHelper;

/**
 * Gives access to an OpenHelper delegate.
 */
public interface DelegateProvider {
    OpenHelper getDelegate();

}
