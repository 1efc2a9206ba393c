// Stands in for AndroidX's Function under the renamed callbacks.MapCallback; a real androidx.arch.core.util.Function.
package callbacks;

public interface MapCallback<I, O> extends androidx.arch.core.util.Function<I, O> {
}
