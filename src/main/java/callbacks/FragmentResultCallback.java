/*
 * Routes one activity result to a fixed handler chosen by an integer kind, so a single callback
 * class serves several registrations. Kinds 0 to 4 pass the result to payment and bank-connection
 * handlers. Any other kind treats the result as a folder Uri picked for a FolderPickerFragment.
 * The target is cast to the type that its kind expects, so kind and target must be paired at
 * construction or the cast throws ClassCastException.
 */
package callbacks;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import com.stripe.android.financialconnections.FinancialConnectionsSheetForTokenResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultForTokenCallback;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForTokenLauncher;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;
import com.valsavex.R;

import app.dialogs.DialogManager;

import folders.FolderPickerFragment;
import folders.FolderState;

import logging.AppLogger;

import storage.FileSystemFacade;

public final class FragmentResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    /**
     * Stores the receiver and the branch selector. Both are final, so one instance always routes
     * to the same handler.
     */
    public FragmentResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                FinancialConnectionsSheetForTokenLauncher.a((FinancialConnectionsSheetResultForTokenCallback) target, (FinancialConnectionsSheetForTokenResult) result);
                return;
            case 1:
                StripeBrowserLauncherActivity.k((StripeBrowserLauncherActivity) this.target, (ActivityResult)result);
                return;
            case 2:
                ((PaymentLauncher.PaymentResultCallback) this.target).onPaymentResult((PaymentResult)result);
                return;
            case 3:
                ((PaymentSheetViewModel) this.target).onPaymentResult((PaymentResult)result);
                return;
            case 4:
                ((PaymentMethodsActivity) target).onAddPaymentMethodResult$payments_core_release((AddPaymentMethodActivityStarter.Result)result);
                return;
            // Reached for every kind other than 0 to 4, such as 5 or -1. A null result does
            // nothing here.
            default:
                FolderPickerFragment fragment = (FolderPickerFragment) target;
                if (result != null) {
                    try {
                        ((FileSystemFacade) fragment.viewModel.fileSystem).provider.resolve((Uri)result).grantAccess((Uri)result);
                        FolderState state = fragment.viewModel.state;
                        // The Uri is stored before notifyChange runs, so anything reacting to the
                        // notification reads the new selection.
                        state.selectedUri = (Uri)result;
                        state.notifyChange(6);
                        return;
                    } catch (Exception exception) {
                        AppLogger.global.error("Unable to open directory: " + Log.getStackTraceString(exception), new Object[0]);
                        // getChildFragmentManager throws IllegalStateException while the fragment
                        // is detached, so the dialog is only tried while it is added.
                        if (fragment.isAdded()) {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            // The tag lookup keeps repeated failures from stacking several
                            // identical error dialogs.
                            if (childFragmentManager.findFragmentByTag("open_dir_error_dialog") == null) {
                                DialogManager.newInstance(fragment.getString(R.string.error), fragment.getString(R.string.unable_to_open_folder), 0, fragment.getString(R.string.ok), null, true).show(childFragmentManager, "open_dir_error_dialog");
                            }
                        }
                    }
                }
                return;
        }
    }
}
