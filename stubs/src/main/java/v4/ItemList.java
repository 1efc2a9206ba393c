// Stands in for Paging's PagedList under a renamed name (v4.ItemList): holds the real
// androidx.paging.PagedList (list) and reads through it, so reading an item near the end loads the
// next page. LoadConfig = PagedList.Config (page size, prefetch distance, placeholders, initial
// load size).
package v4;

import androidx.paging.PagedList;

import java.util.AbstractList;

public final class ItemList<T> extends AbstractList<T> {
    public final PagedList<T> list;

    public ItemList(PagedList<T> list) {
        this.list = list;
    }

    @Override
    public T get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    public static final class LoadConfig {
        public final PagedList.Config config;

        public LoadConfig(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSizeHint) {
            this.config = new PagedList.Config.Builder()
                    .setPageSize(pageSize)
                    .setPrefetchDistance(prefetchDistance)
                    .setEnablePlaceholders(enablePlaceholders)
                    .setInitialLoadSizeHint(initialLoadSizeHint)
                    .build();
        }
    }
}
