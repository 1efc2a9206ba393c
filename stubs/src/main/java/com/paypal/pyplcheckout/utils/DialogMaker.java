// Stand-in for an internal part of PayPal Checkout, under the name the app's code calls. No PayPal
// checkout runs here, so its calls do nothing.
package com.paypal.pyplcheckout.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

public class DialogMaker {
    public static void k(DialogMaker maker, View view) {
    }

    public static void l(DialogMaker maker, TextView textView, ProgressBar progressBar, View view) {
    }

    public static void m(DialogMaker maker, RadioButton first, RadioButton second, RadioButton third, int position, View view) {
    }
}
