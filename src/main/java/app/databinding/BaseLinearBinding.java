/*
 * Abstract data-binding base that keeps the layout's root LinearLayout and tells ViewDataBinding
 * it observes zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public BaseLinearBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
