/*
 * Maps a FrameLayout and two id-located views into three slots for PlayerMoviesListBinding, and
 * binds no variables or expressions. invalidateAll sets a single dirty bit and executeBindings
 * clears it; hasPendingBindings reports that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsavex.R;

public final class PlayerMoviesListItemBinding extends PlayerMoviesListBinding {
  /** View ids mapped to their binding index. */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.item_movie_image, 1);
    VIEW_IDS.put(R.id.movie_premuim, 2);
  }

  /** Pending-binding flags; -1 until the first bind. */
  public long dirtyFlags = -1L;

  public PlayerMoviesListItemBinding(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view,
      ViewDataBinding.mapBindings(bindingComponent, view, 3, null, PlayerMoviesListItemBinding.VIEW_IDS));
  }

  private PlayerMoviesListItemBinding(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    // Traced: bindings[1] from item_movie_image goes to itemImage, bindings[2] from movie_premuim
    // goes to premiumText, and bindings[0] goes to itemFrame, matching the base constructor's
    // parameter order.
    super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2],
      (FrameLayout) bindings[0]);
    // Clears the mapping tag on itemFrame, then tags the root with this binding so it can be
    // retrieved from the view.
    this.itemFrame.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields exist, so any field change returns false.
    return false;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
