package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the splash screen's views. A subclass maps the views and passes them in.
 */
public abstract class SplashBaseBinding extends ViewDataBinding {
  public final Button btnLogin;

  public final ConstraintLayout container;

  public final ImageView logoImageTop;

  public final ImageView splashImage;

  public SplashBaseBinding(final Object bindingComponent, final View view, final Button btnLogin,
      final ConstraintLayout container, final ImageView logoImageTop, final ImageView splashImage) {
    super(bindingComponent, view, 0);
    this.btnLogin = btnLogin;
    this.container = container;
    this.logoImageTop = logoImageTop;
    this.splashImage = splashImage;
  }

  /** The splash layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
