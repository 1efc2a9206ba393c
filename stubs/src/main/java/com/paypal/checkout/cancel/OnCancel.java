// Stand-in for PayPal Checkout's OnCancel: told when the buyer closed the checkout.
package com.paypal.checkout.cancel;

public interface OnCancel {
    void onCancel();
}
