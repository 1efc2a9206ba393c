// Stand-in for Stripe's 3-D Secure InformationZoneView (the help text of a card check). Nothing is
// ever paid here: no card check (3-D Secure) ever runs, so its clicks change nothing.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public class InformationZoneView {
    public static void b(InformationZoneView view, View clicked) {
    }

    public static void c(InformationZoneView view, View clicked) {
    }
}
