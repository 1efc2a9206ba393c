// Stand-in for Stripe's 3-D Secure ChallengeActivity (the card check screen). Nothing is ever paid
// here: no card check (3-D Secure) ever runs, so its calls change nothing.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public class ChallengeActivity {
    public static void k(Object viewModel, Object value) {
    }

    public static void l(Object host, Object value) {
    }

    public static void m(Object viewModel, Object value) {
    }

    public static void n(ThreeDS2Button button, ChallengeActivity activity, View view) {
    }

    public static void o(Object viewModel, Object value) {
    }
}
