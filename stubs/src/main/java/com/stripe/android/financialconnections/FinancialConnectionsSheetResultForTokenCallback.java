// Stand-in for Stripe's Financial Connections FinancialConnectionsSheetResultForTokenCallback.
// Nothing is ever paid here: no bank account is ever linked, so it is never told a result.
package com.stripe.android.financialconnections;

public interface FinancialConnectionsSheetResultForTokenCallback {
}
