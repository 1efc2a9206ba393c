// Stand-in for an internal part of PayPal Checkout, under the name the app's code calls. No PayPal
// checkout runs here, so this is only the type of a checkout step.
package com.paypal.pyplcheckout.interfaces;

public interface Progression {
}
