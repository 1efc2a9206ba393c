package catalog;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The genres screen's "Latest added" row (its second sort order, popularPager): the titles last
 * added first, a page at a time.
 */
public final class PopularSource extends CategorySource {

    public PopularSource(ApiConfig api, ApiClient client) {
        super("latest", api, client);
    }
}
