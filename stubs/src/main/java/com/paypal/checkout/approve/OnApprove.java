// Stand-in for PayPal Checkout's OnApprove: told when the buyer approved the order (never here).
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
