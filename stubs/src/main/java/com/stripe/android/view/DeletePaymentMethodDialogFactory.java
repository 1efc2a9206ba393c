// Stand-in for Stripe's DeletePaymentMethodDialogFactory (asks before a saved card is deleted).
// Nothing is ever paid here: no card is ever saved, so its dialog buttons change nothing.
package com.stripe.android.view;

import android.content.DialogInterface;
import com.stripe.android.model.PaymentMethod;

public class DeletePaymentMethodDialogFactory {
    public static void a(DeletePaymentMethodDialogFactory factory, PaymentMethod paymentMethod, DialogInterface dialog, int which) {
    }

    public static void b(DeletePaymentMethodDialogFactory factory, PaymentMethod paymentMethod, DialogInterface dialog, int which) {
    }
}
