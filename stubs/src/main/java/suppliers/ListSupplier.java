// Stands in for RxJava's ArrayListSupplier under a renamed name: asCallable makes a new ArrayList
// each call, as ArrayListSupplier does.
package suppliers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ListSupplier {
    private ListSupplier() {
    }

    public static <T> Callable<List<T>> asCallable() {
        return ArrayList::new;
    }
}
