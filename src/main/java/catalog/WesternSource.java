package catalog;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The genres screen's "All genres" row (its first sort order, westernPager): every title, a page
 * at a time.
 */
public final class WesternSource extends CategorySource {

    public WesternSource(ApiConfig api, ApiClient client) {
        super("all", api, client);
    }
}
