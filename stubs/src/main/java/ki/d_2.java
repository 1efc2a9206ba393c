// Stands in for Dagger's Factory under its shrunk name (ki.d_2): a provider that makes its value
// on get().
package ki;

public interface d_2<T> extends pk.a_2<T> {
}
