package genres;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "drama" row of the genres screen, a page at a time.
 */
public final class DramaSource extends CategorySource {

    public DramaSource(ApiConfig api, ApiClient client) {
        super("drama", api, client);
    }
}
