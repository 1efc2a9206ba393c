// Stand-in for PayPal Checkout's Approval: the approved order (never handed out here).
package com.paypal.checkout.approve;

public class Approval {
    public String orderId;

    public String getOrderId() {
        return orderId;
    }
}
