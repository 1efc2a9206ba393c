// Stand-in for Stripe's Financial Connections token launcher. Nothing is ever paid here: no bank
// account is ever linked, so a result changes nothing.
package com.stripe.android.financialconnections.launcher;

import com.stripe.android.financialconnections.FinancialConnectionsSheetForTokenResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultForTokenCallback;

public class FinancialConnectionsSheetForTokenLauncher {
    public static void a(FinancialConnectionsSheetResultForTokenCallback callback, FinancialConnectionsSheetForTokenResult result) {
    }

    public static void b(FinancialConnectionsSheetResultForTokenCallback callback, FinancialConnectionsSheetForTokenResult result) {
    }
}
