/*
 * Binds a movie item layout that declares no variables. mapBindings fills a five-slot array, and
 * the constructor passes the root LinearLayout, the image and three text views to the parent.
 * Pending work is one bit in a synchronized dirtyFlags long that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valsavex.R;

public final class MovieItemBinding extends ItemDetailBinding {

  public static final SparseIntArray viewsWithIds;

  static {
    // Slots 1 to 4 hold the image, the premium label, the genres and the title; slot 0 is the
    // root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.item_movie_image, 1);
    viewsWithIds.put(R.id.movie_premuim, 2);
    viewsWithIds.put(R.id.mgenres, 3);
    viewsWithIds.put(R.id.movietitle, 4);
  }

  public MovieItemBinding(DataBindingComponent bindingComponent, View root) {
    // 5 is the slot count, root plus the four mapped ids; null means the layout includes no other
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5
    , null, viewsWithIds));
  }

  private MovieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (genres) is passed before slot 2 (premium), because the order follows the parent
    // constructor's parameters, not the slot numbers.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
        (TextView) bindings[4], (LinearLayout) bindings[0]);
    // container is the root LinearLayout from slot 0.
    this.container.setTag(null);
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

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any flags with 0x1 alone. Only executeBindings() in this class clears it back to zero.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a field change never requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // No views depend on variables, so clearing the flag under the lock is all the pass does.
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
