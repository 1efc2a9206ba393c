package genres;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "thriller" row of the genres screen, a page at a time.
 */
public final class ThrillerSource extends CategorySource {

    public ThrillerSource(ApiConfig api, ApiClient client) {
        super("thriller", api, client);
    }
}
