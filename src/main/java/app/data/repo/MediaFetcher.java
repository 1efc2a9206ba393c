package app.data.repo;

import app.dao.AnimesDao;
import app.dao.MediaDao;
import com.valsavex.data.local.entity.Media;
import api.ApiConfig;
import client.ApiClient;
import uj.h_2;

/**
 * Holds an ApiConfig, two DAOs and a session, and fetches one Media by its string key through
 * api.getMedia. The API key comes from the session's settings.
 */
public final class MediaFetcher {
    public ApiConfig localSource;
    public final MediaDao mediaStore;
    public ApiClient session;
    public final AnimesDao historyStore;
    public final ApiConfig api;

    public MediaFetcher(ApiConfig apiConfig, MediaDao mediaDao, AnimesDao animesDao) {
        this.api = apiConfig;
        this.mediaStore = mediaDao;
        this.historyStore = animesDao;
    }

    public final h_2<Media> fetchMedia(String str) {
        // session is only assigned by the factory after construction. On an instance built with
        // the constructor alone, this line throws NullPointerException.
        return this.api.getMedia(str, this.session.getSettings().getApiKey());
    }
}
