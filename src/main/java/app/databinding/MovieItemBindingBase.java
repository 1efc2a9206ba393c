package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a small movie item; only its root frame is kept. A subclass maps the views and
 * passes them in.
 */
public abstract class MovieItemBindingBase extends ViewDataBinding {
  public final FrameLayout rootLayout;

  public MovieItemBindingBase(final Object bindingComponent, final View view,
      final FrameLayout rootLayout) {
    super(bindingComponent, view, 0);
    this.rootLayout = rootLayout;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
