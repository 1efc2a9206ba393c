// Stand-in for PayPal Checkout's ErrorInfo: why a checkout failed.
package com.paypal.checkout.error;

public class ErrorInfo {
    public final String reason;

    public ErrorInfo(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
