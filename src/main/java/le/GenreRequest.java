package le;

import client.ApiClient;

import com.valsavex.data.local.entity.Media;

import media.paging.MediaPageDataSource;

import v4.BaseDataSource;

/**
 * The titles of one genre (by its id), a page at a time: each create() gives a new source of the
 * server's "genre_<id>" category.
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
        return new MediaPageDataSource("genre_" + genreId, client);
    }
}
