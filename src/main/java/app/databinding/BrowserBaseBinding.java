package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valsavex.BR;
import com.valsavex.ui.downloadmanager.ui.browser.BrowserListener;
import com.valsavex.ui.downloadmanager.ui.customview.NestedWebView;

/**
 * Holds the browser screen: the app bar with its toolbar, the included address bar and progress
 * bar, and the web view. Its one variable is the listener. A subclass maps the views.
 */
public abstract class BrowserBaseBinding extends ViewDataBinding {
  public final BrowserAddressBarBinding addressBarBinding;

  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinatorLayout;

  public final BrowserProgressBarBinding progressBarBinding;

  public final Toolbar toolbar;

  public final NestedWebView webView;

  protected BrowserListener listener;

  public BrowserBaseBinding(final Object bindingComponent, final View view,
      final BrowserAddressBarBinding addressBarBinding, final AppBarLayout appBar,
      final CoordinatorLayout coordinatorLayout, final BrowserProgressBarBinding progressBarBinding,
      final Toolbar toolbar, final NestedWebView webView) {
    // Two local field slots: the two included bindings.
    super(bindingComponent, view, 2);
    this.addressBarBinding = addressBarBinding;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBarBinding = progressBarBinding;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setListener(BrowserListener listener);

  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId == BR.listener) {
      setListener((BrowserListener) value);
      return true;
    }
    return false;
  }
}
