/*
 * Binds a two-view layout, a FrameLayout and a RelativeLayout, that are both located only through
 * their binding tags, and keeps the FrameLayout in a public field. The layout has no variables or
 * observables, so the flag methods never update a view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsavex.R;

public final class FrameRelativeBinding extends SerieDetailBaseBinding {

    public long mDirtyFlags = -1L;

    public FrameRelativeBinding(DataBindingComponent bindingComponent, View root) {
        // The null id map means mapBindings fills the two slots only from binding tags, not from
        // view ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FrameRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.FrameLayout0 = (FrameLayout)bindings[0];
        this.FrameLayout0.setTag((Object)null);
        ((RelativeLayout) bindings[1]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Public and final, set once from slot 0.
     */
    public final FrameLayout FrameLayout0;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so clearing the flag under the lock is the whole of the work.
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Single dirty bit. It is cleared only by executeBindings().
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the value is 1 and this returns true; after
            // executeBindings() it is 0 and this returns false.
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
