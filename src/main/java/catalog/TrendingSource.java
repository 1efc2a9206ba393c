package catalog;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "trending" row of the genres screen, a page at a time.
 */
public final class TrendingSource extends CategorySource {

    public TrendingSource(ApiConfig api, ApiClient client) {
        super("trending", api, client);
    }
}
