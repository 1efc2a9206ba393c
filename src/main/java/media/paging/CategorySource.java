package media.paging;

import api.ApiConfig;

import client.ApiClient;

import com.valsavex.data.local.entity.Media;

import v4.BaseDataSource;

/**
 * The paged titles of one category of the server (a catalog row or a genre): each create() gives
 * a new MediaPageDataSource of that category.
 */
public class CategorySource extends BaseDataSource.LoadKeyProvider<Integer, Media> {

    public final String category;
    public final ApiConfig api;
    public final ApiClient client;
    /** The type of title the category is limited to ("movie", "serie", "anime"), or null for every type. */
    public String type;

    public CategorySource(String category, ApiConfig api, ApiClient client) {
        this.category = category;
        this.api = api;
        this.client = client;
    }

    @Override
    public BaseDataSource<Integer, Media> create() {
        return new MediaPageDataSource(type == null ? category : category + "/" + type, client);
    }
}
