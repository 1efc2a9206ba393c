/*
 * Forwards each observed value, together with the stored ChallengeViewModel, to a static handler:
 * caseIndex 0 goes to ChallengeActivity, and every other value goes to PaymentMethodsActivity.
 */
package com.stripe.android.stripe3ds2.views;

import androidx.lifecycle.Observer;

import challenge.ChallengeViewModel;

import com.stripe.android.view.PaymentMethodsActivity;

// Shared observer; caseIndex selects which handler runs.
public final class b_2 implements Observer
{
    public final int caseIndex;

    public final ChallengeViewModel owner;

    public b_2(final ChallengeViewModel owner, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override final public void onChanged(Object data)
    {
        switch(this.caseIndex)
        {
            case 0: ChallengeActivity.o(this.owner, data); break;

            default: PaymentMethodsActivity.l(this.owner, data); break;
        }
    }
}
