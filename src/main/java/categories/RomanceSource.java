package categories;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "romance" row of the genres screen, a page at a time.
 */
public final class RomanceSource extends CategorySource {

    public RomanceSource(ApiConfig api, ApiClient client) {
        super("romance", api, client);
    }
}
