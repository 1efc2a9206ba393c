// Stand-in for an internal part of PayPal Checkout, under the name the app's code calls. No PayPal
// checkout runs here, so its calls do nothing.
package com.paypal.pyplcheckout.model;

import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;

public class DebugConfigManager {
    public static void b(Progression progression, SDKInterceptFinishListener finishListener) {
    }

    public static void c(Progression progression, SDKInterceptFinishListener finishListener) {
    }
}
