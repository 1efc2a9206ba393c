/*
 * Holds a Toolbar and an ImageView logo as final fields for subclasses such as LogoToolbarBinding,
 * and is the type HomeActivityBinding uses for its included toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final Toolbar toolbar;

  public ToolbarBinding(final Object bindingComponent, final View view,
      final ImageView logoImage, final Toolbar toolbar) {
    super(bindingComponent, view, 0);
    this.logoImage = logoImage;
    this.toolbar = toolbar;
  }
}
