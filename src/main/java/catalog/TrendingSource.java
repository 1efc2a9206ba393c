package catalog;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The genres screen's "By year" row (trendingPager): the newest year first, a page at a time.
 */
public final class TrendingSource extends CategorySource {

    public TrendingSource(ApiConfig api, ApiClient client) {
        super("year", api, client);
    }
}
