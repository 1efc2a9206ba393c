package genres;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "horror" row of the genres screen, a page at a time.
 */
public final class HorrorSource extends CategorySource {

    public HorrorSource(ApiConfig api, ApiClient client) {
        super("horror", api, client);
    }
}
