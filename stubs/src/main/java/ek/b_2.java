// Stands in for RxJava's computation scheduler class under its shrunk name (ek.b_2); hands on to
// the real scheduler it wraps.
package ek;

import io.reactivex.rxjava3.core.Scheduler;

public final class b_2 extends uj.k_2 {
    public b_2(Scheduler scheduler) {
        super(scheduler);
    }
}
