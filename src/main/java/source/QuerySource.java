package source;

import client.ApiClient;

/**
 * A search the user typed: the query and the session whose settings the search requests send.
 */
public class QuerySource {

    public final String query;
    public final ApiClient session;

    public QuerySource(String query, ApiClient session) {
        this.query = query;
        this.session = session;
    }
}
