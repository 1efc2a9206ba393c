// Stand-in for Stripe's Financial Connections launcher. Nothing is ever paid here: no bank account
// is ever linked, so a result changes nothing.
package com.stripe.android.financialconnections.launcher;

import com.stripe.android.financialconnections.FinancialConnectionsSheetResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback;

public class FinancialConnectionsSheetForDataLauncher {
    public static void a(FinancialConnectionsSheetResultCallback callback, FinancialConnectionsSheetResult result) {
    }

    public static void b(FinancialConnectionsSheetResultCallback callback, FinancialConnectionsSheetResult result) {
    }

    public static void c(FinancialConnectionsSheetResultCallback callback, FinancialConnectionsSheetResult result) {
    }
}
