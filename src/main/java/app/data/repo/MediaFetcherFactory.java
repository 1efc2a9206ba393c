/*
 * Builds a MediaFetcher from six providers. The constructor receives the api config and the two
 * DAOs, and localSource and session are then assigned on the new object before it is returned.
 */
package app.data.repo;

import app.dao.AnimesDao;
import app.dao.MediaDao;
import api.ApiConfig;
import client.ApiClient;
import app.managers.SessionManager;

public final class MediaFetcherFactory implements ki.d_2 {
    public final pk.a_2<ApiConfig> apiProvider;
    public final pk.a_2<ApiClient> sessionProvider;
    public final pk.a_2<SessionManager> settingsProvider;
    public final pk.a_2<ApiConfig> localSourceProvider;
    public final pk.a_2<MediaDao> mediaStoreProvider;
    public final pk.a_2<AnimesDao> historyStoreProvider;

    public MediaFetcherFactory(pk.a_2<ApiConfig> apiProvider, pk.a_2<MediaDao> mediaStoreProvider, pk.a_2<AnimesDao> historyStoreProvider, pk.a_2<ApiConfig> localSourceProvider, pk.a_2<ApiClient> sessionProvider, pk.a_2<SessionManager> settingsProvider) {
        this.apiProvider = apiProvider;
        this.mediaStoreProvider = mediaStoreProvider;
        this.historyStoreProvider = historyStoreProvider;
        this.localSourceProvider = localSourceProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Each call creates a new MediaFetcher and asks every provider again. Whether the dependencies
     * are shared between fetchers depends on the providers, not on this factory.
     */
    @Override
    public Object get() {
        ApiConfig apiConfig = this.apiProvider.get();
        MediaDao mediaDao = this.mediaStoreProvider.get();
        AnimesDao animesDao = this.historyStoreProvider.get();
        MediaFetcher mediaFetcher = new MediaFetcher(apiConfig, mediaDao, animesDao);
        // These fields are not constructor parameters, so they must be filled here. Skipping the
        // session assignment would make fetchMedia fail with a null session.
        mediaFetcher.localSource = this.localSourceProvider.get();
        mediaFetcher.session = this.sessionProvider.get();
        this.settingsProvider.get();
        return mediaFetcher;
    }
}
