// Stand-in for an internal part of PayPal Checkout, under the name the app's code calls. No PayPal
// checkout runs here, so its calls do nothing.
package com.paypal.pyplcheckout.home.viewmodel;

public class MainPaysheetViewModel {
    public static void C(MainPaysheetViewModel viewModel) {
    }
}
