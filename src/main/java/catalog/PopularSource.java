package catalog;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "popular" row of the genres screen, a page at a time.
 */
public final class PopularSource extends CategorySource {

    public PopularSource(ApiConfig api, ApiClient client) {
        super("popular", api, client);
    }
}
