// Stands in for RxJava's consumer-based observer under the renamed observers.ReportResultObserver:
// built from an onNext/onSuccess and an onError consumer; hands on to RxJava's LambdaObserver (see
// ak.d_2).
package observers;

import io.reactivex.rxjava3.functions.Consumer;

public class ReportResultObserver<T> extends ak.d_2<T> {
    public ReportResultObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        super(onNext, onError);
    }
}
