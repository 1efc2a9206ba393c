/*
 * Forwards each LiveData emission, with the stored host, to a static handler: index 0 goes to
 * ChallengeFragment, and any other index goes to the payment methods screen.
 */
package com.stripe.android.stripe3ds2.views;

import androidx.lifecycle.Observer;

import challenge.ChallengeHost;

import com.stripe.android.view.PaymentMethodsActivity;

// Lifecycle observer forwarding to the challenge fragment or the payment methods screen.
public final class g implements Observer {
    public final int a;
    public final ChallengeHost b;

    public g(ChallengeHost host, int i) {
        this.a = i;
        this.b = host;
    }

    @Override
    public final void onChanged(Object value) {
        switch (a) {
            case 0:
                ChallengeFragment.m(b, value);
                break;
            default:
                PaymentMethodsActivity.m(b, value);
                break;
        }
    }
}
