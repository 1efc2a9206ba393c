package datasource;

import ads.AdSource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.Collections;
import java.util.List;

import logging.AppLogger;

import pagination.PageResults;

import v4.PageKeyedSource;

/**
 * Page-keyed source over one of the server's list answers (AdSource): items reads the list out of
 * each answer. A paged list is asked for page by page from 1 and an empty page ends it; a list
 * that is not paged comes whole as the first page. Paging calls it on its fetch executor; a failed
 * page produces no result.
 */
public final class ListPageSource<V> extends PageKeyedSource<Integer, V> {

    /** The request for one page of the list. */
    public interface Pages {
        ObservableSource<AdSource> page(int page);
    }

    /** The items of one answer. */
    public interface Items<V> {
        List<V> of(AdSource answer);
    }

    public final Pages pages;
    public final Items<V> items;
    public final boolean paged;

    public ListPageSource(Pages pages, Items<V> items, boolean paged) {
        this.pages = pages;
        this.items = items;
        this.paged = paged;
    }

    /** The titles (data) of each page of a paged list. */
    public static ListPageSource<com.valsavex.data.local.entity.Media> titles(Pages pages) {
        return new ListPageSource<>(pages, AdSource::getResults, true);
    }

    List<V> itemsOf(AdSource answer) {
        List<V> list = items.of(answer);
        return list == null ? Collections.emptyList() : list;
    }

    static void log(Throwable t) {
        AppLogger.logger.d("In onError()%s", t.getMessage());
    }

    @Override
    public void loadInitial(InitialParams<Integer> params, InitialCallback<Integer, V> callback) {
        Observable.wrap(pages.page(1)).subscribe(answer -> callback.onResult(itemsOf(answer), paged ? 2 : null), ListPageSource::log);
    }

    @Override
    public void loadBefore(PageParams<Integer> params, PageCallback<Integer, V> callback) {
        Observable.wrap(pages.page(params.key)).subscribe(
                answer -> callback.onResult(itemsOf(answer), params.key > 1 ? params.key - 1 : null), ListPageSource::log);
    }

    @Override
    public void loadAfter(PageParams<Integer> params, PageCallback<Integer, V> callback) {
        Observable.wrap(pages.page(params.key)).subscribe(
                answer -> PageResults.deliverWithOffset(params.key, 1, callback, itemsOf(answer)), ListPageSource::log);
    }
}
