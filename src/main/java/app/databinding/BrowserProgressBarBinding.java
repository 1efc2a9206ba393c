package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valsavex.BR;
import com.valsavex.R;
import com.valsavex.ui.downloadmanager.ui.browser.BrowserListener;

/**
 * Binding for {@code R.layout.browser_progress_bar}, the browser's page-load progress bar, included by the browser screen. Its one
 * variable is the browser's listener, which the browser binding hands down.
 */
public class BrowserProgressBarBinding extends PlainBinding {

  public BrowserListener listener;

  public BrowserProgressBarBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public void setListener(BrowserListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId == BR.listener) {
      setListener((BrowserListener) value);
      return true;
    }
    return false;
  }
}
