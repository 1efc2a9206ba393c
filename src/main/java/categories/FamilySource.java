package categories;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "family" row of the genres screen, a page at a time.
 */
public final class FamilySource extends CategorySource {

    public FamilySource(ApiConfig api, ApiClient client) {
        super("family", api, client);
    }
}
