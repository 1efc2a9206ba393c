// Stands in for RxJava's Functions under a renamed name: SortingMapper sorts each list it is given
// with the comparator (Functions.listSorter).
package helpers;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.Comparator;
import java.util.List;

public final class FunctionHelpers {
    private FunctionHelpers() {
    }

    public static final class SortingMapper<T> implements Function<List<T>, List<T>> {
        private final Function<List<T>, List<T>> sorter;

        public SortingMapper(Comparator<? super T> comparator) {
            this.sorter = Functions.listSorter(comparator);
        }

        @Override
        public List<T> apply(List<T> list) throws Throwable {
            return sorter.apply(list);
        }
    }
}
