/*
 * Holds final public references to a two-field form: two TextInputLayouts and two
 * TextInputEditTexts, which a subclass finds and passes in this constructor's order. Zero observed
 * local fields are requested from the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UrlFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutUrl;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText url;

  public UrlFormBaseBinding(Object _bindingComponent, View _root,
      TextInputLayout layoutName, TextInputLayout layoutUrl, TextInputEditText name,
      TextInputEditText url) {
    super(_bindingComponent, _root, 0);
    this.layoutName = layoutName;
    this.layoutUrl = layoutUrl;
    this.name = name;
    this.url = url;
  }
}
