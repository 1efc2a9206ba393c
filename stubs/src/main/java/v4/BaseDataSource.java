// Stands in for Paging's DataSource under a renamed name (v4.BaseDataSource): the type the app's
// sources are (each is a real PageKeyedDataSource, see PageKeyedSource). LoadKeyProvider =
// DataSource.Factory: create() makes a new source.
package v4;

public interface BaseDataSource<K, V> {

    abstract class LoadKeyProvider<K, V> {
        public abstract BaseDataSource<K, V> create();
    }
}
