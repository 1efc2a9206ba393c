// Stands in for Paging's LivePagedList under a renamed name (v4.DataSourceLoader, the shrunk
// v4.o_2): the live paged list LivePagedListBuilder builds from the source factory and config,
// loading on the fetch executor; while observed it emits each PagedList as a v4.ItemList. A source
// that is invalidated is replaced by a new one from the factory.
package v4;

import androidx.lifecycle.MediatorLiveData;
import androidx.paging.LivePagedListBuilder;

import dispatch.DispatcherProvider;
import dispatch.ExecutorAdapter;

public final class DataSourceLoader<T> extends MediatorLiveData<ItemList<T>> {

    public DataSourceLoader(DispatcherProvider scope, ItemList.LoadConfig config, CachedDataSource<?, T> factory,
                            ExecutorAdapter notifyDispatcher, ExecutorAdapter fetchDispatcher) {
        addSource(new LivePagedListBuilder<>(factory, config.config).setFetchExecutor(fetchDispatcher.executor).build(),
                list -> setValue(list == null ? null : new ItemList<>(list)));
    }
}
