// Stand-in for Stripe's ApiResultCallback: told the result of a Stripe request.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
