// Stand-in for PayPal Checkout's OnError: told when the checkout failed.
package com.paypal.checkout.error;

public interface OnError {
    void onError(ErrorInfo errorInfo);
}
