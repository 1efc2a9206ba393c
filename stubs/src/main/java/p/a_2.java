// Stands in for AndroidX's androidx.arch.core.util.Function under its shrunk name (p.a_2).
package p;

public interface a_2<I, O> extends androidx.arch.core.util.Function<I, O> {
}
