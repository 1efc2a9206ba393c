package categories;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "documentary" row of the genres screen, a page at a time.
 */
public final class DocumentarySource extends CategorySource {

    public DocumentarySource(ApiConfig api, ApiClient client) {
        super("documentary", api, client);
    }
}
