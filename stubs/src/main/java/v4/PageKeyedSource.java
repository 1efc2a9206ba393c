// Stands in for Paging's PageKeyedDataSource under a renamed name (v4.PageKeyedSource): it is a
// real androidx.paging.PageKeyedDataSource; Paging's loads come to the renamed loadInitial,
// loadBefore and loadAfter. PageParams = LoadParams (key), PageCallback = LoadCallback
// (onResult(items, adjacent key)), InitialParams = LoadInitialParams, InitialCallback =
// LoadInitialCallback (onResult(items, next key): the first page has no previous key).
package v4;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

public abstract class PageKeyedSource<K, V> extends PageKeyedDataSource<K, V> implements BaseDataSource<K, V> {

    public abstract void loadInitial(InitialParams<K> params, InitialCallback<K, V> callback);

    public abstract void loadBefore(PageParams<K> params, PageCallback<K, V> callback);

    public abstract void loadAfter(PageParams<K> params, PageCallback<K, V> callback);

    @Override
    public final void loadInitial(LoadInitialParams<K> params, LoadInitialCallback<K, V> callback) {
        loadInitial(new InitialParams<>(params), new InitialCallback<>(callback));
    }

    @Override
    public final void loadBefore(LoadParams<K> params, LoadCallback<K, V> callback) {
        loadBefore(new PageParams<>(params.key, params.requestedLoadSize), new PageCallback<>(callback));
    }

    @Override
    public final void loadAfter(LoadParams<K> params, LoadCallback<K, V> callback) {
        loadAfter(new PageParams<>(params.key, params.requestedLoadSize), new PageCallback<>(callback));
    }

    public static final class PageParams<K> extends LoadParams<K> {
        public PageParams(K key, int requestedLoadSize) {
            super(key, requestedLoadSize);
        }
    }

    public static final class InitialParams<K> extends LoadInitialParams<K> {
        InitialParams(LoadInitialParams<K> params) {
            super(params.requestedLoadSize, params.placeholdersEnabled);
        }
    }

    public static final class PageCallback<K, V> {
        private final LoadCallback<K, V> callback;

        PageCallback(LoadCallback<K, V> callback) {
            this.callback = callback;
        }

        public void onResult(List<V> data, K adjacentPageKey) {
            callback.onResult(data, adjacentPageKey);
        }
    }

    public static final class InitialCallback<K, V> {
        private final LoadInitialCallback<K, V> callback;

        InitialCallback(LoadInitialCallback<K, V> callback) {
            this.callback = callback;
        }

        /**
         * Unlike LoadInitialCallback's own three-argument onResult, this always passes null as the
         * previous key, so Paging takes the first page as having nothing before it and loads no
         * page ahead of it.
         */
        public void onResult(List<V> data, K nextPageKey) {
            callback.onResult(data, null, nextPageKey);
        }
    }
}
