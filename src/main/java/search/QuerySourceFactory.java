package search;

import api.ApiConfig;

import com.valsavex.data.local.entity.Media;

import datasource.ListPageSource;

import v4.BaseDataSource;

/**
 * The player's series list of one genre (the query is the genre id), a page at a time, through the
 * given API client.
 */
public final class QuerySourceFactory extends BaseDataSource.LoadKeyProvider<Integer, Media> {

    public final String query;
    public final ApiConfig api;

    public QuerySourceFactory(String query, ApiConfig api) {
        this.query = query;
        this.api = api;
    }

    @Override
    public BaseDataSource<Integer, Media> create() {
        return ListPageSource.titles(page -> api.getSeriesByGenre(Integer.parseInt(query), null, page));
    }
}
