package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.stripe.android.view.CardInputWidget;

/**
 * Holds the views of the payment form: the card input, the PayPal button, the submit button and the
 * loader. A subclass maps the views and passes them in.
 */
public abstract class AbstractPaymentFormBinding extends ViewDataBinding {
  public final CardInputWidget cardInputWidget;

  public final ProgressBar loader;

  public final PayPalButton paypalMethod;

  public final RelativeLayout stripeTop;

  public final Button sumbitSubscribe;

  public AbstractPaymentFormBinding(final Object bindingComponent, final View view,
      final CardInputWidget cardInputWidget,
      final ProgressBar loader,
      final PayPalButton paypalMethod,
      final RelativeLayout stripeTop,
      final Button sumbitSubscribe) {
    super(bindingComponent, view, 0);
    this.cardInputWidget = cardInputWidget;
    this.loader = loader;
    this.paypalMethod = paypalMethod;
    this.stripeTop = stripeTop;
    this.sumbitSubscribe = sumbitSubscribe;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
