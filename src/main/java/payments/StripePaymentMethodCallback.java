package payments;

import com.valsavex.ui.payment.PaymentStripe;

/**
 * The card's payment method on the Stripe-only payment screen; handled as on the other payment
 * screens.
 */
public class StripePaymentMethodCallback extends PaymentMethodCallback {

    public StripePaymentMethodCallback(PaymentStripe payment) {
        super(payment);
    }
}
