package catalog;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The genres screen's "By views" row (upcomingPager): the most viewed first, a page at a time.
 */
public final class UpcomingSource extends CategorySource {

    public UpcomingSource(ApiConfig api, ApiClient client) {
        super("views", api, client);
    }
}
