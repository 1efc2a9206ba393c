package pagination;

import java.util.List;

import v4.PageKeyedSource;

/**
 * Hands a loaded page to Paging with the key of the page that follows it.
 */
public final class PageResults {

    private PageResults() {
    }

    /** Delivers items with key + offset as the adjacent page's key. */
    public static <V> void deliverWithOffset(Integer key, int offset, PageKeyedSource.PageCallback<Integer, V> callback, List<V> items) {
        callback.onResult(items, Integer.valueOf(key.intValue() + offset));
    }
}
