/*
 * Holds a session and three ApiConfig fields; the constructor sets only api, and the factory sets
 * the rest.
 */
package app.data.repo;

import api.ApiConfig;
import client.ApiClient;

public final class MediaSources {
    public ApiClient session;
    public ApiConfig remoteSource = null;
    public ApiConfig localSource = null;
    public ApiConfig api = null;

    public MediaSources(ApiConfig apiConfig) {
        this.api = apiConfig;
    }
}
