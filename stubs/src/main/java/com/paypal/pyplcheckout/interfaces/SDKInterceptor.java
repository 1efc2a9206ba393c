// Stand-in for an internal part of PayPal Checkout, under the name the app's code calls. No PayPal
// checkout runs here, so no step is ever intercepted.
package com.paypal.pyplcheckout.interfaces;

public interface SDKInterceptor {
    void intercept(Progression progression, SDKInterceptFinishListener finishListener);
}
