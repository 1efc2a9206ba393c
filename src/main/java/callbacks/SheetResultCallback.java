/*
 * Routes an activity result by kind. Kind 0 passes a Financial Connections sheet result to the
 * data launcher, and any other kind passes a Google Pay result to a PaymentSheetViewModel. The
 * target must match the branch's type or the cast throws ClassCastException.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.stripe.android.financialconnections.FinancialConnectionsSheetResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForDataLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;

public final class SheetResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public SheetResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                FinancialConnectionsSheetForDataLauncher.b((FinancialConnectionsSheetResultCallback) target, (FinancialConnectionsSheetResult)result);
                return;
            // Every kind except 0 lands here, including negative and large values.
            default:
                ((PaymentSheetViewModel) this.target).onGooglePayResult$paymentsheet_release((GooglePayPaymentMethodLauncher.Result)result);
                return;
        }
    }
}
