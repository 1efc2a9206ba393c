/*
 * Binds a browser screen made of a CoordinatorLayout, an app bar, a toolbar, a NestedWebView and
 * two included layouts, an address bar and a progress bar, and hands one BrowserListener to both
 * includes. setListener, invalidateAll and onFieldChange record changes as bits in dirtyFlags, and
 * the first two also ask for a rebind. executeBindings later takes and clears the bits, pushes the
 * listener when needed, then runs both included bindings. The constructor must map every view
 * before it calls invalidateAll, because invalidateAll reaches into both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.valsavex.R;
import com.valsavex.ui.downloadmanager.ui.browser.BrowserListener;
import com.valsavex.ui.downloadmanager.ui.customview.NestedWebView;

public final class BrowserBinding extends BrowserBaseBinding {
  /** Included layouts, keyed by the index of their parent view. */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  /** View ids mapped to their binding index. */
  public static final SparseIntArray VIEW_IDS;

  static {
    // Sized for the six binding slots used below. Slot 1 hosts the progress bar include, which is
    // stored at slot 4. Slot 2 hosts the address bar include, which is stored at slot 3.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(1, new String[]{"browser_progress_bar"}, new int[]{4}, new int[]{R.layout.browser_progress_bar});
    INCLUDES.setIncludes(2, new String[]{"browser_address_bar"}, new int[]{3}, new int[]{R.layout.browser_address_bar});
    VIEW_IDS = new SparseIntArray();
    // The web view is located by its id and lands in slot 5, which the constructor casts to
    // NestedWebView.
    VIEW_IDS.put(R.id.web_view, 5);
  }

  /** Pending-binding flags: 1 progress bar, 2 address bar, 4 listener, 8 everything. */
  public long dirtyFlags = -1L;

  public BrowserBinding(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view,
      ViewDataBinding.mapBindings(bindingComponent, view, 6, BrowserBinding.INCLUDES, BrowserBinding.VIEW_IDS));
  }

  private BrowserBinding(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    // Slot order is fixed by INCLUDES and VIEW_IDS: 0 CoordinatorLayout, 1 app bar, 2 toolbar, 3
    // address bar binding, 4 progress bar binding, 5 web view.
    super(bindingComponent, view, (BrowserAddressBarBinding) bindings[3], (AppBarLayout) bindings[1],
      (CoordinatorLayout) bindings[0], (BrowserProgressBarBinding) bindings[4], (Toolbar) bindings[2],
      (NestedWebView) bindings[5]);
    // Registering each include as contained routes its rebind requests through this binding.
    if (this.addressBarBinding != null) {
      setContainedBinding(this.addressBarBinding);
    }
    this.appBar.setTag(null);
    this.coordinatorLayout.setTag(null);
    if (this.progressBarBinding != null) {
      setContainedBinding(this.progressBarBinding);
    }
    this.toolbar.setTag(null);
    // Stores this binding on the root view under the dataBinding key, so it can be looked up from
    // the view later.
    view.setTag(R.id.dataBinding, this);
    // Starts from a full invalidation, so the first executeBindings pushes the current listener to
    // both includes, even while it is still null.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    final long dirtyFlags;
    final BrowserListener browserListener;
    // Reading and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    browserListener = this.listener;
    // 0xc is the listener bit 4 plus the full-invalidate bit 8. After setListener alone the flags
    // are 4, and 4 & 12 = 4, so both includes get the listener. After only a progress bar change
    // the flags are 1, and 1 & 12 = 0, so both keep the listener they already have.
    if ((dirtyFlags & 0xcL) != 0) {
      this.addressBarBinding.setListener(browserListener);
      this.progressBarBinding.setListener(browserListener);
    }
    // The includes run after the listener is handed over, so they bind with the new value; they
    // run on every pass whatever the flags hold.
    executeBindingsOn(this.addressBarBinding);
    executeBindingsOn(this.progressBarBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because bit 8 alone already triggers all the work executeBindings
      // does.
      dirtyFlags = 8L;
    }
    // The includes are invalidated too, so their own views refresh on the coming pass.
    this.addressBarBinding.invalidateAll();
    this.progressBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Checks its own bits first and then each include, so a pending change inside either include
      // is enough to return true.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.addressBarBinding.hasPendingBindings()) {
      return true;
    }
    if (this.progressBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId 0 is the progress bar include and 1 the address bar include; any other id is
    // ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeBrowserProgressBar((BrowserProgressBarBinding) object, fieldId);
      case 1 :
        return onChangeBrowserAddressBarBinding((BrowserAddressBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBrowserProgressBar(final BrowserProgressBarBinding bindings,
      final int fieldId) {
    // Only fieldId 0 sets a bit and returns true; any other field id leaves the flags untouched
    // and reports the change as not taken.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBrowserAddressBarBinding(final BrowserAddressBarBinding bindings,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    // Passing the same owner to both includes lets their lifecycle-aware observers follow this
    // binding's owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.addressBarBinding.setLifecycleOwner(lifecycleOwner);
    this.progressBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setListener(final BrowserListener Listener) {
    // The field is written before bit 4 is set, so a pass that sees bit 4 reads the new listener.
    this.listener = Listener;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
}
