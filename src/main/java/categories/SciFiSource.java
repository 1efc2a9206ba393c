package categories;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "scifi" row of the genres screen, a page at a time.
 */
public final class SciFiSource extends CategorySource {

    public SciFiSource(ApiConfig api, ApiClient client) {
        super("scifi", api, client);
    }
}
