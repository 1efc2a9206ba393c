// Stands in for javax.inject.Provider under its shrunk name (pk.a_2); a real javax.inject.Provider.
package pk;

public interface a_2<T> extends javax.inject.Provider<T> {
}
