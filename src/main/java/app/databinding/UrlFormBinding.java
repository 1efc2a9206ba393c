/*
 * Builds the URL form binding from an inflated root. mapBindings uses sViewsWithIds to fill a
 * 5-slot array, and the private constructor reorders those slots into UrlFormBaseBinding's
 * parameter order. It then clears the root LinearLayout's plain tag without keeping a reference to
 * it, attaches the binding to the root and marks it dirty. The rebind cycle stores no variables
 * and only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valsavex.R;

public final class UrlFormBinding extends UrlFormBaseBinding {
  /**
   * Slots follow the order of the ids in the layout: layout_name 1, name 2, layout_url 3, url 4.
   * Slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_name, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.layout_url, 3);
    sViewsWithIds.put(R.id.url, 4);
  }

  public UrlFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private UrlFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slots 1, 3, 2 and 4 to match the base order layoutName, layoutUrl, name, url. Passing
    // them in slot order would compile, since the types pair up, but would swap views.
    super(bindingComponent, root, (TextInputLayout) bindings[1], (TextInputLayout) bindings[3], (TextInputEditText) bindings[2], (TextInputEditText) bindings[4]);
    ((LinearLayout) bindings[0] ).setTag(null);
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
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clears the flags; no view changes.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
