// Stands in for Paging's suspending source factory under a renamed name (v4.CachedDataSource, the
// shrunk v4.i0_2): a real androidx.paging.DataSource.Factory handing on to the given one; Paging
// calls it on the fetch executor.
package v4;

import androidx.paging.DataSource;

import dispatch.ExecutorAdapter;

public final class CachedDataSource<K, V> extends DataSource.Factory<K, V> {
    public final ExecutorAdapter dispatcher;
    public final DataSource.Factory<K, V> delegate;

    public CachedDataSource(ExecutorAdapter dispatcher, DataSource.Factory<K, V> delegate) {
        this.dispatcher = dispatcher;
        this.delegate = delegate;
    }

    @Override
    public DataSource<K, V> create() {
        return delegate.create();
    }
}
