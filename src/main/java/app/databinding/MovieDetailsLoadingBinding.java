/*
 * Builds the loading-state binding for a movie details screen from an inflated root. mapBindings
 * uses sViewsWithIds to fill an 11-slot array. Seven of the slots are cast and handed to
 * MovieDetailsBaseBinding, while the root FrameLayout from slot 0 is kept in this class's own
 * mboundView0 field. After attaching itself to the root, the binding marks itself dirty. Its
 * rebind only clears the flags, because no variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.valsavex.R;

public final class MovieDetailsLoadingBinding extends MovieDetailsBaseBinding {
  /**
   * View id to slot index. For example, toolbar goes to slot 2 and is passed to the base as the
   * Toolbar argument.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.logo_image_top, 3);
    sViewsWithIds.put(R.id.movie_image, 4);
    sViewsWithIds.put(R.id.lyt_progress, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
    sViewsWithIds.put(R.id.movietitle, 7);
    sViewsWithIds.put(R.id.mReleaseDate, 8);
    sViewsWithIds.put(R.id.mplot, 9);
    sViewsWithIds.put(R.id.mtv, 10);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  public MovieDetailsLoadingBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root at 0 plus the ten ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private MovieDetailsLoadingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's parameter order, which is not slot order: slot
    // 3, logo_image_top, comes first.
    super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[8], (ImageView) bindings[4], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (Toolbar) bindings[2]);
    // The root from slot 0 is stored here and not passed to the base constructor; its plain tag is
    // then cleared.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with a single bit under the lock, then schedules a
        // rebind.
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
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clears the flags; no view is updated.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
