/*
 * Builds MediaPageDataSource instances: each create() call returns a new source that uses this
 * factory's category and API client.
 */
package media.paging;

import com.valsavex.data.local.entity.Media;

import client.ApiClient;

import v4.BaseDataSource;

public final class MediaPageDataSourceFactory extends BaseDataSource.LoadKeyProvider<Integer, Media> {

    public final ApiClient repository;
    public final String category;

    public MediaPageDataSourceFactory(String category, ApiClient repository) {
        this.repository = repository;
        this.category = category;
    }

    @Override
    public BaseDataSource<Integer, Media> create() {
        return new MediaPageDataSource(category, repository);
    }
}
