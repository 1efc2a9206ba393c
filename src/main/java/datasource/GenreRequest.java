package datasource;

import api.ApiConfig;
import api.ServiceLocator;

import client.ApiClient;

import com.valsavex.data.local.entity.Media;

import v4.BaseDataSource;

/**
 * The player's series list of one genre (by its id), a page at a time, shown by the series rows
 * (app.player.ads.MediaAdapter, whose pick loads the serie); every request sends the api key from
 * the client's current settings.
 */
public final class GenreRequest extends BaseDataSource.LoadKeyProvider<Integer, Media> {

    public final String genreId;
    public final ApiClient client;

    public GenreRequest(String genreId, ApiClient client) {
        this.genreId = genreId;
        this.client = client;
    }

    @Override
    public BaseDataSource<Integer, Media> create() {
        ApiConfig api = (ApiConfig) ServiceLocator.get();
        return ListPageSource.titles(page -> api.getSeriesByGenre(Integer.parseInt(genreId), client.getSettings().apiKey, page));
    }
}
