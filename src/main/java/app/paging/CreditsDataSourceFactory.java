package app.paging;

import ads.AdSource;

import api.ApiConfig;
import api.ServiceLocator;

import client.ApiClient;

import com.valsavex.data.model.credits.Cast;

import datasource.ListPageSource;

import v4.BaseDataSource;

/**
 * The casters list the catalog's casters dialog selects (its filter, e.g. "allCasters"), a page at
 * a time.
 */
public final class CreditsDataSourceFactory extends BaseDataSource.LoadKeyProvider<Integer, Cast> {

    public final String filter;
    public final ApiClient client;

    public CreditsDataSourceFactory(String filter, ApiClient client) {
        this.filter = filter;
        this.client = client;
    }

    @Override
    public BaseDataSource<Integer, Cast> create() {
        ApiConfig api = (ApiConfig) ServiceLocator.get();
        return new ListPageSource<>(page -> api.getCasters(filter, page), AdSource::getCasts, true);
    }
}
