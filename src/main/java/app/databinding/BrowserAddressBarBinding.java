package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.valsavex.BR;
import com.valsavex.R;
import com.valsavex.ui.downloadmanager.ui.browser.BrowserListener;

/**
 * Binding for {@code R.layout.browser_address_bar}, the browser's address bar, included by the browser screen. Its one
 * variable is the browser's listener, which the browser binding hands down.
 */
public class BrowserAddressBarBinding extends PlainBinding {

  public BrowserListener listener;
  /** The address field (R.id.url). */
  public final EditText urlField;

  public BrowserAddressBarBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    urlField = root.findViewById(R.id.url);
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
