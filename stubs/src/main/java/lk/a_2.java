// Stands in for RxJava's Schedulers under its shrunk name (lk.a_2): a = computation, b = io,
// c = newThread; each hands on to the real io.reactivex.rxjava3.schedulers.Schedulers one.
package lk;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a_2 {
    public static final ek.b_2 a = new ek.b_2(Schedulers.computation());
    public static final uj.k_2 b = new uj.k_2(Schedulers.io());
    public static final uj.k_2 c = new uj.k_2(Schedulers.newThread());

    private a_2() {
    }
}
