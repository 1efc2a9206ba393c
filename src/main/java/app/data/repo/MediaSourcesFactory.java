/*
 * Builds a new MediaSources on each get(). The apiProvider value goes to the constructor, but the
 * api field is then replaced by localSourceProvider's value. remoteSourceProvider fills
 * localSource and cacheProvider fills remoteSource, so field and provider names do not line up.
 */
package app.data.repo;

import api.ApiConfig;
import client.ApiClient;

public final class MediaSourcesFactory implements ki.d_2 {
    public final pk.a_2<ApiConfig> apiProvider;
    public final pk.a_2<ApiConfig> cacheProvider;
    public final pk.a_2<ApiConfig> localSourceProvider;
    public final pk.a_2<ApiClient> sessionProvider;
    public final pk.a_2<ApiConfig> remoteSourceProvider;

    public MediaSourcesFactory(pk.a_2<ApiConfig> apiProvider, pk.a_2<ApiConfig> localSourceProvider, pk.a_2<ApiClient> sessionProvider, pk.a_2<ApiConfig> remoteSourceProvider, pk.a_2<ApiConfig> cacheProvider) {
        this.apiProvider = apiProvider;
        this.localSourceProvider = localSourceProvider;
        this.sessionProvider = sessionProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.apiProvider.get();
        MediaSources mediaSources = new MediaSources(apiConfig);
        // After this line the constructor's apiProvider value is no longer held by the object.
        mediaSources.api = this.localSourceProvider.get();
        mediaSources.session = this.sessionProvider.get();
        mediaSources.localSource = this.remoteSourceProvider.get();
        mediaSources.remoteSource = this.cacheProvider.get();
        return mediaSources;
    }
}
