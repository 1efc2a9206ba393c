/*
 * Binds a history item layout that declares no variables. mapBindings fills a three-slot array,
 * and the constructor hands the root FrameLayout from slot 0 and the two image views to the
 * parent. A synchronized dirtyFlags long tracks the one pending-rebind flag, which invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.valsavex.R;
import com.valsavex.util.GridItemImageView;

public final class MovieHistoryItemBinding extends FavItemBinding {

  public static final SparseIntArray viewsWithIds;

  static {
    // Slot 1 is the movie image and slot 2 the delete control; slot 0 is kept for the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.item_movie_image, 1);
    viewsWithIds.put(R.id.deleteFromHistory, 2);
  }

  public MovieHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
    // Passes null for includes because this layout has no included layouts; 3 is the slot count,
    // root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3
    , null, viewsWithIds));
  }

  private MovieHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 comes before slot 1 here because the argument order follows the parent constructor's
    // parameters, not the slot numbers.
    super(bindingComponent, root, (GridItemImageView) bindings[2], (GridItemImageView) bindings[1],
        (FrameLayout) bindings[0]);
    // itemFrame is the root FrameLayout from slot 0; only its tag is cleared.
    this.itemFrame.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // rebind dirty flags
    this.invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
        return true;
        }
        return false;
    }
  }

  /**
   * Replaces any flags with 0x1 alone, then calls requestRebind().
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound to any view, so clearing the flag is the whole pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
