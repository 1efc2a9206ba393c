// Stand-in for an internal part of PayPal Checkout, under the name the app's code calls. No PayPal
// checkout runs here, so the client config is never updated.
package com.paypal.pyplcheckout.home.view.interfaces;

public interface UpdateClientConfigListener {
    void onUpdateClientConfig();
}
