// Stand-in for Stripe's 3-D Secure ThreeDS2WebViewClient. Nothing is ever paid here: no card check
// (3-D Secure) ever runs, so no form is ever submitted.
package com.stripe.android.stripe3ds2.views;

public class ThreeDS2WebViewClient {

    public interface OnHtmlSubmitListener {
        void onHtmlSubmit(String html);
    }
}
