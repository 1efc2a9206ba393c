// Stand-in for Stripe's 3-D Secure ChallengeFragment (the card check form). Nothing is ever paid
// here: no card check (3-D Secure) ever runs, so its calls change nothing.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public class ChallengeFragment {
    public static void k(ChallengeFragment fragment, View view) {
    }

    public static void l(ChallengeFragment fragment, View view) {
    }

    public static void m(Object host, Object value) {
    }
}
