/*
 * Binds a payment form that declares no variables and holds a Stripe card input, a PayPal button,
 * a submit button and a progress loader. mapBindings fills a seven-slot array whose slot 0 is the
 * root ConstraintLayout; that root only has its tag cleared, while five other slots go to the
 * parent's fields. A synchronized dirtyFlags long holds one flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.stripe.android.view.CardInputWidget;
import com.valsavex.R;

public final class PaymentFormBinding extends AbstractPaymentFormBinding {

  public static final SparseIntArray viewsWithIds;

  static {
    // Slot 1, form_container, is mapped but not passed to the parent, so no field refers to it.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.form_container, 1);
    viewsWithIds.put(R.id.stripe_top, 2);
    viewsWithIds.put(R.id.cardInputWidget, 3);
    viewsWithIds.put(R.id.sumbit_subscribe, 4);
    viewsWithIds.put(R.id.paypal_method, 5);
    viewsWithIds.put(R.id.loader, 6);
  }

  public PaymentFormBinding(DataBindingComponent bindingComponent, View root) {
    // 7 is the slot count, root plus the six mapped ids; null means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7
    , null, viewsWithIds));
  }

  private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order card input, loader, PayPal, stripe_top, submit follows the parent's parameters, so
    // slots run 3, 6, 5, 2, 4.
    super(bindingComponent, root, (CardInputWidget) bindings[3], (ProgressBar) bindings[6],
        (PayPalButton) bindings[5], (RelativeLayout) bindings[2], (Button) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets a later lookup on the view return this instance.
    root.setTag(R.id.dataBinding, this);
    // rebind dirty flags
    this.invalidateAll();
  }

  /**
   * True while any flag is set. invalidateAll() sets 0x1, and only executeBindings() in this class clears it.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
        return true;
        }
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    // Setting rather than OR-ing the bit leaves exactly 0x1 pending, whatever was set before.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // No view depends on any variable, so clearing the flag is the whole pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
