// Stand-in for Stripe's Financial Connections FinancialConnectionsSheetResult. Nothing is ever paid
// here: no bank account is ever linked, so this is only its type.
package com.stripe.android.financialconnections;

public class FinancialConnectionsSheetResult {
}
