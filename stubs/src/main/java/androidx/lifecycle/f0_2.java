// Stands in for AndroidX's LiveDataReactiveStreams under its shrunk name (androidx.lifecycle
// .f0_2): a_2 = its PublisherLiveData (subscribes to the publisher while observed and posts each
// item), a = fromPublisher.
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * a wraps the publisher in a LiveData that subscribes while observed and cancels when inactive;
 * onError here throws on the publisher's own thread, whereas the library rethrows it on the main
 * thread.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static <T> LiveData<T> a(Publisher<T> publisher) {
        return new a_2<>(publisher);
    }

    public static class a_2<T> extends LiveData<T> {
        public final Publisher<T> publisher;
        public final AtomicReference<Subscription> subscription = new AtomicReference<>();

        public a_2(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            super.onActive();
            publisher.subscribe(new Subscriber<T>() {
                @Override
                public void onSubscribe(Subscription s) {
                    if (subscription.compareAndSet(null, s)) {
                        s.request(Long.MAX_VALUE);
                    } else {
                        s.cancel();
                    }
                }

                @Override
                public void onNext(T item) {
                    postValue(item);
                }

                @Override
                public void onError(Throwable ex) {
                    subscription.set(null);
                    throw new RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", ex);
                }

                @Override
                public void onComplete() {
                    subscription.set(null);
                }
            });
        }

        @Override
        protected void onInactive() {
            super.onInactive();
            Subscription s = subscription.getAndSet(null);
            if (s != null) {
                s.cancel();
            }
        }
    }
}
