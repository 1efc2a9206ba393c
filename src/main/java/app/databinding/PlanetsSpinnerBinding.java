/*
 * Binds a three-slot layout: a SmartMaterialSpinner and a RecyclerView found through viewIds,
 * inside an outer LinearLayout found by its binding tag. No variables or observables exist, so
 * mDirtyFlags is the only state. invalidateAll() writes the value 2 and schedules a rebind,
 * hasPendingBindings() treats any nonzero value as pending, and executeBindings() clears the flag
 * without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.valsavex.R;

public final class PlanetsSpinnerBinding extends SerieDetailBaseBinding {

    /**
     * planets_spinner maps to slot 1 and recyclerView to slot 2. Slot 0 is absent, so it is filled
     * from a binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * All bits are set, so a new binding counts as dirty until invalidateAll() or executeBindings() replaces the value.
     */
    public long mDirtyFlags = -1L;

    public PlanetsSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private PlanetsSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // SerieDetailBaseBinding's two-argument constructor receives none of the mapped views.
        super(bindingComponent, root);
        // Fails with ClassCastException if the view with id planets_spinner is not a
        // SmartMaterialSpinner.
        SmartMaterialSpinner spinner = (SmartMaterialSpinner) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag((Object)null);
        // Stores this binding under R.id.dataBinding so that DataBindingUtil.getBinding(root) can
        // return it.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewIds.put(R.id.planets_spinner, 1);
        viewIds.put(R.id.recyclerView, 2);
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
            // 2 is this class's only dirty bit. hasPendingBindings() treats any nonzero value as pending.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Example: after construction the value is 2, so this returns true; after
        // executeBindings() it is 0, so this returns false.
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
