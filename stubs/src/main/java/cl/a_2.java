// Stands in for Kotlin's Function0 under its shrunk name (cl.a_2): it is one (invoke()).
package cl;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
}
