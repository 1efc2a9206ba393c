// Stands in for AndroidX's androidx.arch.core.util.Function under the renamed p.Mapper.
package p;

public interface Mapper<I, O> extends androidx.arch.core.util.Function<I, O> {
}
