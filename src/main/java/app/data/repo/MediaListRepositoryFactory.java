/*
 * Builds a MediaListRepository on each get(). The constructor receives the apiProvider and
 * localSourceProvider values, and then api is replaced by the remoteSourceProvider value. As a
 * result, every repository call uses the remote provider's ApiConfig.
 */
package app.data.repo;

import api.ApiConfig;
import app.managers.SessionManager;

public final class MediaListRepositoryFactory implements ki.d_2 {
    public final pk.a_2<ApiConfig> apiProvider;
    public final pk.a_2<ApiConfig> localSourceProvider;
    public final pk.a_2<ApiConfig> remoteSourceProvider;
    public final pk.a_2<SessionManager> sessionSettingsProvider;
    public final pk.a_2<SessionManager> settingsProvider;

    public MediaListRepositoryFactory(pk.a_2<ApiConfig> apiProvider, pk.a_2<SessionManager> settingsProvider, pk.a_2<ApiConfig> localSourceProvider, pk.a_2<ApiConfig> remoteSourceProvider, pk.a_2<SessionManager> sessionSettingsProvider) {
        this.apiProvider = apiProvider;
        this.settingsProvider = settingsProvider;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.sessionSettingsProvider = sessionSettingsProvider;
    }

    @Override
    public Object get() {
        ApiConfig apiConfig = this.apiProvider.get();
        this.settingsProvider.get();
        ApiConfig localSourceConfig = this.localSourceProvider.get();
        MediaListRepository mediaListRepository = new MediaListRepository(apiConfig, localSourceConfig);
        // Overrides the constructor's api argument. Without this line, every repository call would
        // go to apiProvider's config instead.
        mediaListRepository.api = this.remoteSourceProvider.get();
        this.sessionSettingsProvider.get();
        return mediaListRepository;
    }
}
