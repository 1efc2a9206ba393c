/*
 * Maps a LinearLayout and four TextViews, found by id, into five slots for ShareLinkBinding, and
 * binds no variables or expressions. invalidateAll sets a single dirty bit and executeBindings
 * clears it; hasPendingBindings reports that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsavex.R;

public final class ShareLinkDialogBinding extends ShareLinkBinding {
  /** View ids mapped to their binding index. */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.title, 1);
    VIEW_IDS.put(R.id.share, 2);
    VIEW_IDS.put(R.id.download_from_link, 3);
    VIEW_IDS.put(R.id.copy_link, 4);
  }

  /** Pending-binding flags; -1 until the first bind. */
  public long dirtyFlags = -1L;

  public ShareLinkDialogBinding(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view,
      ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ShareLinkDialogBinding.VIEW_IDS));
  }

  private ShareLinkDialogBinding(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    // The base constructor takes the views in the reverse of VIEW_IDS order. Slot 4 from copy_link
    // becomes copyLinkText, slot 3 from download_from_link becomes downloadFromLinkText, slot 2
    // from share becomes shareText, and slot 1 from title becomes titleText. Changing VIEW_IDS
    // without matching this call would swap the text views.
    super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[3],
      (TextView) bindings[2], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Slot 0, the LinearLayout, has its tag cleared above but is kept in no field; the root is
    // tagged with this binding for lookup from the view.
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
    return false;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
