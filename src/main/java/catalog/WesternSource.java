package catalog;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "western" row of the genres screen, a page at a time.
 */
public final class WesternSource extends CategorySource {

    public WesternSource(ApiConfig api, ApiClient client) {
        super("western", api, client);
    }
}
