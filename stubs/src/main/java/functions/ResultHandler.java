// Stands in for Kotlin's Function1 under the renamed functions.ResultHandler (the result callback the
// Stripe bank-account launcher hands its result to); a real kotlin.jvm.functions.Function1.
package functions;

public interface ResultHandler<T, R> extends kotlin.jvm.functions.Function1<T, R> {
}
