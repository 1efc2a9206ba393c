package catalog;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "toprated" row of the genres screen, a page at a time.
 */
public final class TopRatedSource extends CategorySource {

    public TopRatedSource(ApiConfig api, ApiClient client) {
        super("toprated", api, client);
    }
}
