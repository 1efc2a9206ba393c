/*
 * Forwards an activity result to one of four handlers picked by kind. Kinds 0 to 2 go to the token
 * launcher, the bank-account launcher companion and a payment result callback. Any other kind goes
 * to the address launcher. The target is cast to the receiver type of the chosen branch, so a
 * mismatched kind and target fails with ClassCastException when the result arrives, not at
 * construction.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.stripe.android.financialconnections.FinancialConnectionsSheetForTokenResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultForTokenCallback;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForTokenLauncher;
import com.stripe.android.payments.bankaccount.CollectBankAccountLauncher;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.addresselement.AddressLauncher;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResultCallback;

import functions.ResultHandler;

public final class LauncherResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public LauncherResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                FinancialConnectionsSheetForTokenLauncher.b((FinancialConnectionsSheetResultForTokenCallback) target, (FinancialConnectionsSheetForTokenResult)result);
                return;
            case 1:
                CollectBankAccountLauncher.Companion.a((ResultHandler) target, (CollectBankAccountResult)result);
                return;
            case 2:
                ((PaymentLauncher.PaymentResultCallback) this.target).onPaymentResult((PaymentResult)result);
                return;
            // Any kind other than 0, 1 or 2 lands here, so this branch also absorbs out-of-range
            // values.
            default:
                AddressLauncher.b((AddressLauncherResultCallback) this.target, (AddressLauncherResult)result);
                return;
        }
    }
}
