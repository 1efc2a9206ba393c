package catalog;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The genres screen's "By rating" row (topRatedPager): the best rated first, a page at a time.
 */
public final class TopRatedSource extends CategorySource {

    public TopRatedSource(ApiConfig api, ApiClient client) {
        super("rating", api, client);
    }
}
