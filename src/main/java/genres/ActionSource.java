package genres;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "action" row of the genres screen, a page at a time.
 */
public final class ActionSource extends CategorySource {

    public ActionSource(ApiConfig api, ApiClient client) {
        super("action", api, client);
    }
}
