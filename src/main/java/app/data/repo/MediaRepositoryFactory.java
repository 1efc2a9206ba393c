/*
 * Builds a new MediaRepository on every get() from twenty-one providers. Ten provider values go to
 * the constructor, and the other eleven are read afterwards, nearly all of them into public
 * fields. Two constructor values are then overwritten: remoteApi by remoteApiProvider and config
 * by settingsConfigProvider. The repository returned holds the later values.
 */
package app.data.repo;

import app.dao.AnimesDao;
import app.dao.DownloadDao;
import app.dao.HistoryDao;
import app.dao.MediaDao;
import app.dao.ResumeDao;
import app.dao.SeriesDao;
import app.dao.StreamDao;
import api.ApiConfig;
import client.ApiClient;
import config.AppConfig;
import stream.StreamSettings;

public final class MediaRepositoryFactory implements ki.d_2 {
    public final pk.a_2<ApiConfig> apiProvider;
    public final pk.a_2<AppConfig> configProvider;
    public final pk.a_2<ApiConfig> downloadApiProvider;
    /**
     * Provider names do not follow the DAO types. downloadDaoProvider supplies the SeriesDao,
     * historyDaoProvider the StreamDao, mediaDaoProvider the DownloadDao, seriesDaoProvider the
     * HistoryDao and streamDaoProvider the AnimesDao. The constructor and get() pair them by type.
     */
    public final pk.a_2<SeriesDao> downloadDaoProvider;
    public final pk.a_2<StreamDao> historyDaoProvider;
    public final pk.a_2<String> localeProvider;
    public final pk.a_2<ApiConfig> localSourceProvider;
    public final pk.a_2<DownloadDao> mediaDaoProvider;
    public final pk.a_2<MediaDao> mediaStoreProvider;
    public final pk.a_2<ResumeDao> resumeDaoProvider;
    public final pk.a_2<ApiConfig> resumeApiProvider;
    public final pk.a_2<ApiConfig> cdnApiProvider;
    public final pk.a_2<ApiClient> sessionProvider;
    public final pk.a_2<AppConfig> settingsConfigProvider;
    public final pk.a_2<String> slugProvider;
    public final pk.a_2<StreamSettings> settingsProvider;
    public final pk.a_2<HistoryDao> seriesDaoProvider;
    public final pk.a_2<ApiConfig> streamApiProvider;
    public final pk.a_2<AnimesDao> streamDaoProvider;
    public final pk.a_2<ApiConfig> reportApiProvider;
    public final pk.a_2<ApiConfig> remoteApiProvider;

    /**
     * Parameters arrive in a different order from the field declarations; each is stored in the
     * field of the same name.
     */
    public MediaRepositoryFactory(pk.a_2<MediaDao> mediaStoreProvider, pk.a_2<DownloadDao> mediaDaoProvider, pk.a_2<ApiConfig> apiProvider, pk.a_2<ApiConfig> localSourceProvider, pk.a_2<HistoryDao> seriesDaoProvider, pk.a_2<StreamDao> historyDaoProvider, pk.a_2<ResumeDao> resumeDaoProvider, pk.a_2<SeriesDao> downloadDaoProvider, pk.a_2<AnimesDao> streamDaoProvider, pk.a_2<AppConfig> configProvider, pk.a_2<ApiConfig> remoteApiProvider, pk.a_2<ApiConfig> cdnApiProvider, pk.a_2<ApiClient> sessionProvider, pk.a_2<ApiConfig> downloadApiProvider, pk.a_2<AppConfig> settingsConfigProvider, pk.a_2<String> localeProvider, pk.a_2<String> slugProvider, pk.a_2<ApiConfig> reportApiProvider, pk.a_2<ApiConfig> resumeApiProvider, pk.a_2<StreamSettings> settingsProvider, pk.a_2<ApiConfig> streamApiProvider) {
        this.mediaStoreProvider = mediaStoreProvider;
        this.mediaDaoProvider = mediaDaoProvider;
        this.apiProvider = apiProvider;
        this.localSourceProvider = localSourceProvider;
        this.seriesDaoProvider = seriesDaoProvider;
        this.historyDaoProvider = historyDaoProvider;
        this.resumeDaoProvider = resumeDaoProvider;
        this.downloadDaoProvider = downloadDaoProvider;
        this.streamDaoProvider = streamDaoProvider;
        this.configProvider = configProvider;
        this.remoteApiProvider = remoteApiProvider;
        this.cdnApiProvider = cdnApiProvider;
        this.sessionProvider = sessionProvider;
        this.downloadApiProvider = downloadApiProvider;
        this.settingsConfigProvider = settingsConfigProvider;
        this.localeProvider = localeProvider;
        this.slugProvider = slugProvider;
        this.reportApiProvider = reportApiProvider;
        this.resumeApiProvider = resumeApiProvider;
        this.settingsProvider = settingsProvider;
        this.streamApiProvider = streamApiProvider;
    }

    @Override
    public Object get() {
        // Providers are asked in a fixed order. If any provider's get() throws, no repository is
        // returned.
        MediaDao mediaDao = this.mediaStoreProvider.get();
        DownloadDao downloadDao = this.mediaDaoProvider.get();
        ApiConfig apiConfig = this.apiProvider.get();
        ApiConfig localSourceConfig = this.localSourceProvider.get();
        HistoryDao historyDao = this.seriesDaoProvider.get();
        StreamDao streamDao = this.historyDaoProvider.get();
        ResumeDao resumeDao = this.resumeDaoProvider.get();
        SeriesDao seriesDao = this.downloadDaoProvider.get();
        AnimesDao animesDao = this.streamDaoProvider.get();
        AppConfig appConfig = this.configProvider.get();
        // localSourceConfig lands in the remoteApi field through the constructor's remoteApiConfig
        // parameter.
        MediaRepository mediaRepository = new MediaRepository(mediaDao, downloadDao, apiConfig, localSourceConfig, historyDao, streamDao, resumeDao, seriesDao, animesDao, appConfig);
        // Replaces the value the constructor just stored, so after get() returns, remoteApi holds
        // remoteApiProvider's config.
        mediaRepository.remoteApi = this.remoteApiProvider.get();
        // Field targets do not follow provider names. cdnApiProvider fills remoteApiAlt,
        // downloadApiProvider fills rawApi, reportApiProvider fills cdnApi, resumeApiProvider
        // fills downloadApi and streamApiProvider fills historyApi.
        mediaRepository.remoteApiAlt = this.cdnApiProvider.get();
        // Must be set before the repository is used, because the key-reading fetch methods
        // dereference session.
        mediaRepository.session = this.sessionProvider.get();
        mediaRepository.rawApi = this.downloadApiProvider.get();
        // Replaces the configProvider value that was passed to the constructor.
        mediaRepository.config = this.settingsConfigProvider.get();
        mediaRepository.locale = this.localeProvider.get();
        String str = this.slugProvider.get();
        mediaRepository.cdnApi = this.reportApiProvider.get();
        mediaRepository.downloadApi = this.resumeApiProvider.get();
        mediaRepository.streamSettings = this.settingsProvider.get();
        mediaRepository.historyApi = this.streamApiProvider.get();
        return mediaRepository;
    }
}
