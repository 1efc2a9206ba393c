/*
 * Binds a plan card layout with no variables and exposes its CardView and three text views through
 * PlanCardBindingBase. The constructor maps four slots with mapBindings, passes the CardView root
 * and the name, price and description text views to the base, stores this binding on the root and
 * calls invalidateAll. dirtyFlags is the only state: invalidateAll sets 0x1, hasPendingBindings
 * reports it as nonzero and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valsavex.R;

public final class PlanCardBinding extends PlanCardBindingBase  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.planName, 1); 
        VIEW_IDS.put(R.id.plan_price, 2); 
        VIEW_IDS.put(R.id.plan_description, 3); 
    }

    public PlanCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Receives the views of the layout, mapped once
    private PlanCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so slot 3 (plan_description) comes
        // before slots 1 and 2 (planName, plan_price).
        super(bindingComponent, root,
         (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);

        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to clear them.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
