package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the profiles screen; only its root is kept. A subclass maps the views and
 * passes them in.
 */
public abstract class TvControllerBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public TvControllerBaseBinding(final Object bindingComponent, final View view,
      final ConstraintLayout rootLayout) {
    super(bindingComponent, view, 0);
    this.rootLayout = rootLayout;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
