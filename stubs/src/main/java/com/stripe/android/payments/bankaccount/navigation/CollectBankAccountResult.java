// Stand-in for Stripe's CollectBankAccountResult. Nothing is ever paid here: no bank account is
// ever linked, so this is only its type.
package com.stripe.android.payments.bankaccount.navigation;

public class CollectBankAccountResult {
}
