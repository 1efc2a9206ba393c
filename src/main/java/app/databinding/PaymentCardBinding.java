/*
 * Binds a four-slot card layout and hands the views in slots 3 and 1 to RippleItemBinding's
 * constructor as an ImageView and a MaterialRippleLayout. Slot 2 is cast to CardView, and slot 0
 * is found by its binding tag. The layout declares no variables, so the dirty-flag methods only
 * record whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.valsavex.R;

public final class PaymentCardBinding extends RippleItemBinding {

    /**
     * Slot numbers per id: lyt_parent maps to 1, cardview_payment to 2, and the image id taken
     * from another package's R class to 3. Slot 0 is not listed, so it comes from a tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll() call replaces it with 1
     * before construction ends.
     */
    public long mDirtyFlags = -1L;

    public PaymentCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private PaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 1 to match the parameter order of RippleItemBinding's
        // constructor. Each cast throws ClassCastException if the view with that id has another
        // type.
        super(bindingComponent, root, (ImageView) bindings[3], (MaterialRippleLayout) bindings[1]);
        CardView cardView = (CardView) bindings[2];
        ((LinearLayout) bindings[0]).setTag((Object)null);
        // Stores this binding under R.id.dataBinding so that DataBindingUtil.getBinding(root) can
        // return it.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewIds.put(R.id.lyt_parent, 1);
        viewIds.put(R.id.cardview_payment, 2);
        viewIds.put(com.appnext.R.id.image, 3);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Single dirty bit. hasPendingBindings() reports true until executeBindings() clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
