package app.paging;

import androidx.lifecycle.k0_2;

import com.valsavex.data.local.entity.Media;

import client.ApiClient;

import media.paging.MediaPageDataSource;

import v4.BaseDataSource;

/**
 * The titles of a query's category a page at a time, for the details screen's paged list; the
 * screen's poster address goes with it.
 */
public final class MediaDataSourceFactory extends BaseDataSource.LoadKeyProvider<Integer, Media> {

    public final String query;
    public final ApiClient client;
    public final k0_2<String> posterUrl;

    public MediaDataSourceFactory(String query, ApiClient client, k0_2<String> posterUrl) {
        this.query = query;
        this.client = client;
        this.posterUrl = posterUrl;
    }

    @Override
    public BaseDataSource<Integer, Media> create() {
        return new MediaPageDataSource(query, client);
    }
}
