package categories;

import api.ApiConfig;

import client.ApiClient;

import media.paging.CategorySource;

/**
 * The "animation" row of the genres screen, a page at a time.
 */
public final class AnimationSource extends CategorySource {

    public AnimationSource(ApiConfig api, ApiClient client) {
        super("animation", api, client);
    }
}
