// Stands in for Paging's factory adapter under a renamed name (v4.LoadRequestSource, the shrunk
// v4.e_2 that turns a DataSource.Factory into the sources Paging loads from): a real
// androidx.paging.DataSource.Factory whose create() asks the app's factory for a new source.
package v4;

import androidx.paging.DataSource;

import dispatch.ExecutorAdapter;

public final class LoadRequestSource<K, V> extends DataSource.Factory<K, V> {
    public final ExecutorAdapter fetchDispatcher;
    public final BaseDataSource.LoadKeyProvider<K, V> factory;

    public LoadRequestSource(ExecutorAdapter fetchDispatcher, BaseDataSource.LoadKeyProvider<K, V> factory) {
        this.fetchDispatcher = fetchDispatcher;
        this.factory = factory;
    }

    @Override
    public DataSource<K, V> create() {
        return (DataSource<K, V>) factory.create();
    }
}
