package datasource;

import api.ApiConfig;
import api.ServiceLocator;

import client.ApiClient;

import com.valsavex.data.local.entity.Media;

import v4.BaseDataSource;

/**
 * The player's movie list of one genre (by its id), a page at a time, shown by the movie rows
 * (app.player.ads.MediaAdapter2, whose pick loads the movie); every request sends the api key from
 * the client's current settings.
 */
public final class MediaRequest extends BaseDataSource.LoadKeyProvider<Integer, Media> {

    public final String genreId;
    public final ApiClient client;

    public MediaRequest(String genreId, ApiClient client) {
        this.genreId = genreId;
        this.client = client;
    }

    @Override
    public BaseDataSource<Integer, Media> create() {
        ApiConfig api = (ApiConfig) ServiceLocator.get();
        return ListPageSource.titles(page -> api.getMoviesByGenre(Integer.parseInt(genreId), client.getSettings().apiKey, page));
    }
}
