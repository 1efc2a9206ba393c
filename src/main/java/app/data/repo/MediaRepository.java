package app.data.repo;

import androidx.lifecycle.LiveData;

import app.dao.AnimesDao;
import app.dao.DownloadDao;
import app.dao.HistoryDao;
import app.dao.MediaDao;
import app.dao.ResumeDao;
import app.dao.SeriesDao;
import app.dao.StreamDao;
import com.valsavex.data.local.entity.Download;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Series;
import com.valsavex.data.local.entity.Stream;
import com.valsavex.data.model.genres.GenresByID;
import com.valsavex.data.model.media.Resume;
import com.valsavex.data.model.report.Report;
import app.comments.CommentsResponse;
import comments.CommentResponse;
import api.ApiConfig;
import client.ApiClient;
import config.AppConfig;
import ads.AdSource;
import source.QuerySource;
import stream.StreamSettings;
import uj.h_2;

/**
 * Forwards network requests to the api ApiConfig and reads or writes several local DAOs. Network
 * methods return the h_2 from the matching api method. Several of them read the API key or the
 * settings id from session, so session must already be set, which the factory does. Local methods
 * insert, delete, clear or check existence by int id. The save and remove methods for Media,
 * Series and Stream first pass the title to ss.a_2.a.d.
 */
public final class MediaRepository {
    public final ApiConfig api;
    public ApiConfig cdnApi;
    public AppConfig config;
    public ApiClient session;
    public StreamSettings streamSettings;
    public ApiConfig remoteApi = null;
    public ApiConfig remoteApiAlt = null;
    public final MediaDao mediaStore;
    /**
     * The constructor fills this with the DownloadDao argument.
     */
    public final DownloadDao seriesDao;
    /**
     * Filled with the AnimesDao argument; isDownloaded and clearMyList read it.
     */
    public final AnimesDao downloadDao;
    /**
     * Filled with the SeriesDao argument; isSubscribed, saveSeries, removeSeries and clearMyList
     * use it.
     */
    public final SeriesDao genreDao;
    public final HistoryDao historyDao;
    public final StreamDao streamDao;
    public final ResumeDao resumeDao;
    public String locale = null;
    public ApiConfig rawApi = null;
    public ApiConfig downloadApi = null;
    public ApiConfig historyApi = null;

    public MediaRepository(MediaDao mediaDao, DownloadDao downloadDao, ApiConfig apiConfig, ApiConfig remoteApiConfig, HistoryDao historyDao, StreamDao streamDao, ResumeDao resumeDao, SeriesDao seriesDao, AnimesDao animesDao, AppConfig appConfig) {
        this.mediaStore = mediaDao;
        this.seriesDao = downloadDao;
        this.historyDao = historyDao;
        this.streamDao = streamDao;
        this.api = apiConfig;
        // The factory overwrites this right after construction with remoteApiProvider's config.
        this.remoteApi = remoteApiConfig;
        // Also overwritten by the factory, using settingsConfigProvider's value.
        this.config = appConfig;
        this.resumeDao = resumeDao;
        this.genreDao = seriesDao;
        this.downloadDao = animesDao;
    }

    /**
     * Goes to mediaStore, the MediaDao, not to the DownloadDao held in seriesDao.
     */
    public final void deleteDownload(Download download) {
        this.mediaStore.deleteDownload(download);
    }

    public final h_2<AdSource> fetchEpisodes(int i, String str) {
        return this.api.getEpisodes(i, str);
    }

    public final h_2<GenresByID> fetchGenres() {
        // Passes the settings' id field rather than the API key; a null session makes this throw.
        return this.api.getGenres(this.session.getSettings().id);
    }

    public final h_2<Media> fetchMediaById(String str) {
        // The key is read from session at call time, so later changes to the session's settings
        // apply to the next call.
        return this.api.getMediaById(str, this.session.getSettings().getApiKey());
    }

    public final h_2<Media> fetchMediaBySlug(String str, String str2) {
        return this.api.getMediaBySlug(str, str2);
    }

    public final h_2<Media> fetchMediaByName(String str, String str2) {
        return this.api.getMediaByName(str, str2);
    }

    public final h_2<Report> fetchReport(String str, String str2, String str3) {
        return this.api.getReport(str, str2, str3);
    }

    public final h_2<Resume> fetchResume(String str, String str2) {
        return this.api.getResume(str, str2);
    }

    public final h_2<AdSource> fetchSeasons(int i, String str) {
        return this.api.getSeasons(i, str);
    }

    public final h_2<AdSource> fetchSeriesList(String str, String str2) {
        return this.api.getSeriesList(str, str2);
    }

    /**
     * Returns the LiveData that the ResumeDao gives for that id, without wrapping it.
     */
    public final LiveData<Resume> observeResume(int i) {
        return this.resumeDao.getById(i);
    }

    /**
     * Checks the AnimesDao stored in downloadDao.
     */
    public final boolean isDownloaded(int i) {
        return this.downloadDao.exists(i);
    }

    /**
     * Checks the SeriesDao stored in genreDao.
     */
    public final boolean isSubscribed(int i) {
        return this.genreDao.exists(i);
    }

    /**
     * Checks mediaStore, the MediaDao.
     */
    public final boolean isWatched(int i) {
        return this.mediaStore.exists(i);
    }

    /**
     * Each call builds a new QuerySource that shares this repository's session.
     */
    public final QuerySource createQuerySource(String str) {
        return new QuerySource(str, this.session);
    }

    public final void removeMedia(Media media) {
        // getTitle is called before the delete, so a null media throws here and nothing is
        // removed.
        ss.a_2.a.d("Removing %s to database", media.getTitle());
        this.mediaStore.delete(media);
    }

    public final void removeSeries(Series series) {
        ss.a_2.a.d("Removing %s to database", series.getTitle());
        this.genreDao.delete(series);
    }

    public final void removeStream(Stream stream) {
        ss.a_2.a.d("Removing %s to database", stream.getTitle());
        this.streamDao.delete(stream);
    }

    public final void saveHistory(History history) {
        this.historyDao.insert(history);
    }

    public final h_2<AdSource> searchSeries(String str, String str2) {
        return this.api.searchSeries(str, str2);
    }

    public final void saveMedia(Media media) {
        // Same order as in removal: the title is read first, so a null argument fails before the
        // insert.
        ss.a_2.a.d("Adding %s to database", media.getTitle());
        this.mediaStore.insert(media);
    }

    public final void saveSeries(Series series) {
        ss.a_2.a.d("Adding %s to database", series.getTitle());
        this.genreDao.insert(series);
    }

    public final void saveStream(Stream stream) {
        ss.a_2.a.d("Adding %s to database", stream.getTitle());
        this.streamDao.insert(stream);
    }

    public final void clearHistory() {
        this.historyDao.clear();
    }

    /**
     * Clears four stores in this order: mediaStore, the SeriesDao, the AnimesDao and streamDao.
     * History, resume data and the DownloadDao are left untouched.
     */
    public final void clearMyList() {
        this.mediaStore.clear();
        this.genreDao.clear();
        this.downloadDao.clear();
        this.streamDao.clear();
    }

    /**
     * Unlike fetchMediaById, the caller supplies the key, so this call does not need session.
     */
    public final h_2<Media> getMovieDetails(String id, String key) {
        return this.api.getMediaById(id, key);
    }

    /**
     * This overload takes the key from session; the one below takes it from the caller.
     */
    public final h_2<Media> getSerieDetails(String id) {
        return this.api.getSerieDetail(id, this.session.getSettings().getApiKey());
    }

    public final h_2<Media> getSerieDetails(String id, String key) {
        return this.api.getSerieDetail(id, key);
    }

    /**
     * Reads the key from session, like getSerieDetails(String).
     */
    public final h_2<Media> getAnimeDetails(String id) {
        return this.api.getAnimeDetail(id, this.session.getSettings().getApiKey());
    }

    public final h_2<Media> getStreamDetails(String id, String key) {
        return this.api.getStreamingDetail(id, key);
    }

    public final h_2<Report> sendReport(String token, String id, String message) {
        return this.api.sendReport(token, id, message);
    }

    public final h_2<CommentResponse> addComment(String comment, String id) {
        return this.api.addComment(comment, id);
    }

    /**
     * The comment of the signed-in user (the server knows the user from the session).
     */
    public final h_2<CommentResponse> addComment(String userId, String id, String comment) {
        // userId is not forwarded; the request is identical to the two-argument addComment with
        // the same comment and id.
        return this.api.addComment(comment, id);
    }

    /**
     * The Integer id is boxed, so a null id reaches fetchComments as null.
     */
    public final h_2<CommentsResponse> getEpisodeComments(Integer id, String token) {
        return this.api.fetchComments(id, token);
    }
}
