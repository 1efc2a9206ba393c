/*
 * Maps a LinearLayout, the imageMovie ImageView and the movieName TextView into three slots for
 * AbstractPlayerMovieBinding, and binds no expressions. invalidateAll sets a single dirty bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsavex.R;

public final class PlayerMovieBinding extends AbstractPlayerMovieBinding {
  /** View ids mapped to their binding index. */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.imageMovie, 1);
    VIEW_IDS.put(R.id.movieName, 2);
  }

  /** Pending-binding flags; -1 until the first bind. */
  public long dirtyFlags = -1L;

  public PlayerMovieBinding(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view,
      ViewDataBinding.mapBindings(bindingComponent, view, 3, null, PlayerMovieBinding.VIEW_IDS));
  }

  private PlayerMovieBinding(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    // Slot 1 from imageMovie and slot 2 from movieName follow VIEW_IDS; slot 0 is the
    // LinearLayout.
    super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2],
      (LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Starts dirty, so hasPendingBindings returns true until the first pass runs.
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
    // No observable fields are registered, so every field change is refused.
    return false;
  }

}
