package payments;

import api.Resource;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.stripe3ds2.views.d_2;
import com.valsavex.ui.payment.Payment;

/**
 * Told the outcome of turning the card entered on a payment screen into a Stripe payment method:
 * a payment method goes on to the subscription request; a refused card is the payment's failure.
 */
public class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {

    public final Payment payment;

    public PaymentMethodCallback(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void onSuccess(PaymentMethod paymentMethod) {
        payment.subscribe(paymentMethod.id);
    }

    @Override
    public void onError(Exception e) {
        new d_2(payment, 7).onChanged(Resource.error(e.getMessage(), null));
    }
}
