/*
 * Builds the binding for a TV controller layout from an inflated root. mapBindings uses
 * sViewsWithIds to fill a 12-slot array, including guideline views. Only the root ConstraintLayout
 * from slot 0 is handed to TvControllerBaseBinding. The constructor then clears the rootLayout
 * view's plain tag, attaches the binding to the root and marks it dirty. executeBindings only
 * clears the flags, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valsavex.R;

public final class TvControllerBinding extends TvControllerBaseBinding {
  /**
   * View id to slot index. For example, recycler_profiles goes to slot 5; the six guideline ids
   * take slots 6 to 11.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loader, 1);
    sViewsWithIds.put(R.id.logo_image_top, 2);
    sViewsWithIds.put(R.id.form_container, 3);
    sViewsWithIds.put(R.id.text_movie_title, 4);
    sViewsWithIds.put(R.id.recycler_profiles, 5);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 6);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 7);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 8);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 9);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 10);
    sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 11);
  }

  public TvControllerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root at 0 plus the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private TvControllerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only slot 0 is passed to the base, cast to ConstraintLayout, and this class keeps no other
    // slot.
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    // rootLayout is a base-class field; its plain tag is cleared before the binding is attached
    // under R.id.dataBinding.
    this.rootLayout.setTag(null);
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
      // Returns true for any id without storing the value.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only resets the dirty state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
