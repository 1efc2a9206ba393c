package genres;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "comedy" row of the genres screen, a page at a time.
 */
public final class ComedySource extends CategorySource {

    public ComedySource(ApiConfig api, ApiClient client) {
        super("comedy", api, client);
    }
}
