/*
 * Concrete binding that maps six view ids to array slots, has mapBindings fill a seven-slot array
 * from the view tree, and passes a button and two text views to the ActionTextsBinding base. With
 * no variables or observed fields, its flag methods only track whether a rebind is pending: 1
 * after construction, 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valsavex.R;

public final class PaymentStatusBinding extends ActionTextsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(R.id.payment_status, 4);
        sViewsWithIds.put(R.id.payment_id, 5);
        sViewsWithIds.put(R.id.btn_start_watching, 6);
    }

    public PaymentStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers slot 0 for the root plus slots 1 to 6 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 5 and 4 go to the base in that order; a cast throws ClassCastException if the
        // view at that id has another class.
        super(bindingComponent, root, (Button) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the data-binding library find this binding from the root view under
        // R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, after which executeBindings() sets it back to
        // 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
