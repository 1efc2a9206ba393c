// Stand-in for Stripe's CollectBankAccountLauncher. Nothing is ever paid here: no bank account is
// ever linked, so a result changes nothing.
package com.stripe.android.payments.bankaccount;

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult;

public class CollectBankAccountLauncher {

    public static class Companion {
        public static void a(Object handler, CollectBankAccountResult result) {
        }
    }
}
