package catalog;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "upcoming" row of the genres screen, a page at a time.
 */
public final class UpcomingSource extends CategorySource {

    public UpcomingSource(ApiConfig api, ApiClient client) {
        super("upcoming", api, client);
    }
}
