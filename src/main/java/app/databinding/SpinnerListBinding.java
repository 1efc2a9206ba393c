/*
 * Builds the spinner-list binding from an inflated root. mapBindings uses sViewsWithIds to fill a
 * 5-slot array. The constructor passes the root FrameLayout, a SmartMaterialSpinner and a
 * RecyclerView to SpinnerListBaseBinding, clears the container view's plain tag, attaches the
 * binding to the root and marks it dirty. The rebind methods carry no data and only reset the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.valsavex.R;

public final class SpinnerListBinding extends SpinnerListBaseBinding {
  /**
   * View id to slot index; slot 0 is the root. For example, planets_spinner goes to slot 1, which
   * the constructor casts to SmartMaterialSpinner.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.planets_spinner, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.noMoviesFound, 3);
    sViewsWithIds.put(R.id.noResults, 4);
  }

  public SpinnerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SpinnerListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only slots 0 to 2 are cast here. A view whose real type differs from its cast throws
    // ClassCastException during construction.
    super(bindingComponent, root, (FrameLayout) bindings[0], (SmartMaterialSpinner) bindings[1], (RecyclerView) bindings[2]);
    // container is a base-class field; its plain tag is cleared before the binding is stored under
    // R.id.dataBinding.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any variable id and returns true without storing it.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The rebind only resets the flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
