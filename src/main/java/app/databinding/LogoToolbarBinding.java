/*
 * Maps a Toolbar and the logo_image_top view of a layout into two slots for ToolbarBinding, and
 * binds no variables or expressions. Its only state is a one-bit dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsavex.R;

public final class LogoToolbarBinding extends ToolbarBinding {
  /** View ids mapped to their binding index. */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.logo_image_top, 1);
  }

  /** Pending-binding flags; -1 until the first bind. */
  public long dirtyFlags = -1L;

  public LogoToolbarBinding(final DataBindingComponent bindingComponent, final View view) {
    // Two slots and no included layouts: slot 0 is the Toolbar and slot 1 is the logo image.
    this(bindingComponent, view,
      ViewDataBinding.mapBindings(bindingComponent, view, 2, null, LogoToolbarBinding.VIEW_IDS));
  }

  private LogoToolbarBinding(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    super(bindingComponent, view, (ImageView) bindings[1], (Toolbar) bindings[0]);
    // Clears the tag used to locate the view during mapping, then tags the root with this binding
    // so it can be found from the view.
    this.toolbar.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // There is nothing to write to the views, so a pass only marks the binding clean.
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
    return false;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
