// Stand-in for Stripe's Financial Connections FinancialConnectionsSheetForTokenResult. Nothing is
// ever paid here: no bank account is ever linked, so this is only its type.
package com.stripe.android.financialconnections;

public class FinancialConnectionsSheetForTokenResult {
}
