// Stands in for Dagger's dagger.internal.Factory (a javax.inject.Provider that makes its value on
// get()) under the name the view-model factories use.
package di;

public interface Factory<T> extends javax.inject.Provider<T> {
}
