package le;

import client.ApiClient;

import com.valsavex.data.local.entity.Media;

import media.paging.MediaPageDataSource;

import v4.BaseDataSource;

/**
 * The titles of one of the server's categories (the key the screen selects, e.g. "streaming"), a
 * page at a time: each create() gives a new source of that category.
 */
public final class StreamingGenreRequest extends BaseDataSource.LoadKeyProvider<Integer, Media> {

    public final String category;
    public final ApiClient client;

    public StreamingGenreRequest(String category, ApiClient client) {
        this.category = category;
        this.client = client;
    }

    @Override
    public BaseDataSource<Integer, Media> create() {
        return new MediaPageDataSource(category, client);
    }
}
