// Stands in for RxJava's observeOn operator under a renamed name: HopObserver passes each event on
// to the downstream observer on a worker of the given scheduler, in order; disposing it disposes
// the upstream and the worker.
package operators;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerHop {
    private SchedulerHop() {
    }

    public static final class HopObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final Scheduler.Worker worker;

        public HopObserver(Observer<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.worker = scheduler.createWorker();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            worker.schedule(() -> {
                if (!isDisposed()) {
                    downstream.onNext(t);
                }
            });
        }

        /**
         * Each event is its own task on the worker, so an error waits behind every item already
         * scheduled. RxJava's observeOn without delayError instead clears the queued items and
         * delivers the error first.
         */
        @Override
        public void onError(Throwable e) {
            worker.schedule(() -> {
                if (!isDisposed()) {
                    downstream.onError(e);
                }
                worker.dispose();
            });
        }

        @Override
        public void onComplete() {
            worker.schedule(() -> {
                if (!isDisposed()) {
                    downstream.onComplete();
                }
                worker.dispose();
            });
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
